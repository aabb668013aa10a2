package de.tellero.carnet.app.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seat.connectedcar.mod2connectapp.R;

import androidx.fragment.app.Fragment;

import auth.flow.AuthorizationRequest;

import de.tellero.carnet.app.account.login.event.LoginUserInterface;
import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.toolbar.ToolbarEvent;
import de.tellero.carnet.app.utils.Configuration_;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;

/**
 * The login screen: "Log in" opens the login page of the stage's identity provider in the
 * activity's web view; the page's redirect starts the login. It hosts the login steps that follow
 * (profile completion, vehicle selection) and handles the login events while it is shown.
 */
public class LoginContainerFragment extends BaseLoginFragment {

    public static final String TAG = "LoginContainerFragment";

    LoginSplashScreen loginSplashScreen;

    WebView webView;

    Stage stage;

    AuthorizationRequest authorizationRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loginManager = LoginManager_.getInstance_(getActivity());
        accountManager = AccountManagerFactory.getInstance(getActivity());
        stage = Configuration_.getInstance_(getActivity()).getCurrentStage();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginSplashScreen = view.findViewById(R.id.loginSplashScreen);
        view.findViewById(R.id.btnLogin).setOnClickListener(v -> btnLogin());
        view.findViewById(R.id.btnDemo).setOnClickListener(v -> btnDemo());
    }

    @Override
    public void updateToolbar() {
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showTitle(getString(R.string.Login_Title)));
    }

    {
        subscribeWhileResumed();
    }

    @Override
    public void onResume() {
        updateToolbar();
        super.onResume();
    }

    /** The screen shown over the login screen handles back first. */
    @Override
    public boolean handleBackPress() {
        Fragment shown = getChildFragmentManager().findFragmentById(R.id.loginFragmentContainer);
        return shown instanceof BaseFragment && ((BaseFragment) shown).handleBackPress();
    }

    /** Opens the login page; the request is kept for its redirect. */
    void btnLogin() {
        authorizationRequest = accountManager.startLogin(stage, null);
        webView = getActivity().findViewById(R.id.webView);
        webView.setWebViewClient(new LoginWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(authorizationRequest.getAuthorizationUrl());
    }

    /** Offers the demo: the app goes into demo mode and shows the demo vehicles to pick from. */
    void btnDemo() {
        Demonstrator_.getInstance_(getActivity()).setInDemoMode(true);
        addFragmentToStack(DemoModeFragment_.builder().build(), DemoModeFragment.TAG);
    }

    @Override
    protected LoginContainerFragment getLoginGarageContainerFragment() {
        return this;
    }

    @Override
    protected LoginSplashScreen getLoginSplashScreen() {
        return loginSplashScreen;
    }

    /** Shows the fragment over the login screen; back returns to the one before. */
    public void addFragmentToStack(Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.loginFragmentContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Catches the redirect that ends the login page: the login goes on in the app. */
    class LoginWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!accountManager.isLoginRedirect(url, stage)) {
                return false;
            }
            view.setVisibility(View.GONE);
            EventBus.getDefault().post(new LoginUserInterface.StartLoginProcess());
            final AuthorizationRequest request = authorizationRequest;
            BackgroundExecutor.execute(() -> accountManager.finishLogin(url, request, stage));
            return true;
        }
    }
}
