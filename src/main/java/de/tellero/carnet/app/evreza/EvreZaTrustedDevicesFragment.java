package de.tellero.carnet.app.evreza;

import androidx.fragment.app.Fragment;

/**
 * The screen of the vehicle's trusted devices (vTAN mode); the digital key manager knows it by its tag.
 */
public class EvreZaTrustedDevicesFragment extends Fragment {
    public static final String TAG = "EvreZaTrustedDevicesFragment";
}
