package de.tellero.carnet.app.cookies;

import routing.start.constants.values.shared.impl.StartRouteConstants;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.root.RootManager;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import org.greenrobot.eventbus.EventBus;

/** Cookie consent: the user accepts or declines, the decision is stored and the start routes on. */
public class CookiesMainFragment extends BaseFragment {

    public static final String TAG = "CookiesMainFragment";

    CookiesManager cookiesManager;

    RootManager rootManager;

    @Override
    public void updateToolbar() {
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showTitle(getString(R.string.Cookies_Title)));
    }

    @Override
    public void onResume() {
        updateToolbar();
        super.onResume();
    }

    void btnAccept() {
        decide(true);
    }

    void btnDecline() {
        decide(false);
    }

    private void decide(boolean accepted) {
        cookiesManager.storeCookiesDecision(accepted);
        rootManager.start(StartRouteConstants.SPLASH);
    }
}
