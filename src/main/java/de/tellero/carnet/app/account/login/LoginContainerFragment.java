package de.tellero.carnet.app.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seat.connectedcar.mod2connectapp.R;

import androidx.fragment.app.Fragment;

import de.tellero.carnet.app.base.BaseFragment;

/** The login screen. */
public class LoginContainerFragment extends BaseFragment {

    public static final String TAG = "LoginContainerFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_container, container, false);
    }

    /** Shows the fragment over the login screen; back returns to the one before. */
    public void addFragmentToStack(Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.loginFragmentContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
