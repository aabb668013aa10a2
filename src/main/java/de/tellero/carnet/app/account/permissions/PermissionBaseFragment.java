package de.tellero.carnet.app.account.permissions;

import de.tellero.carnet.app.base.BaseFragment;

/**
 * The base of the screens of the key permission flows: they say whether work is in progress and
 * whether they take the back press themselves.
 */
public class PermissionBaseFragment extends BaseFragment {

    public boolean isInProgressState() {
        return false;
    }

    public boolean handleBackPress() {
        return false;
    }
}
