package de.tellero.carnet.app.account.deletedata;

import android.widget.TextView;

import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.base.ui.ProgressIndicatorView;

/**
 * Shown while the account data is deleted; the delete-data process replaces it with its outcome.
 */
public class DeleteDataLoadingFragment extends BaseFragment {

    public static final String TAG = "DeleteDataLoadingFragment";

    ProgressIndicatorView progressBar;

    TextView loadingText;
}
