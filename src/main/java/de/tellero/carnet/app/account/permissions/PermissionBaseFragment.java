package de.tellero.carnet.app.account.permissions;

import de.tellero.carnet.app.base.BaseFragment;

/**
 * The base of the screens of the key permission flows: they say whether work is in progress.
 */
public class PermissionBaseFragment extends BaseFragment {

    public boolean isInProgressState() {
        return false;
    }
}
