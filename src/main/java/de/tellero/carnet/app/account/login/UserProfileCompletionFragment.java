package de.tellero.carnet.app.account.login;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import auth.login.core.common.support.ProfileUrls;

import de.tellero.carnet.app.account.login.event.LoginProcess;
import de.tellero.carnet.app.account.login.ui.LoadingStateView;
import de.tellero.carnet.app.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * The profile completion page of the identity provider in a web view. Its success page checks the
 * profile and goes on with the login; its error page shows the error.
 */
public class UserProfileCompletionFragment extends BaseFragment implements LoadingStateView.Callback {

    public static final String TAG = "UserProfileCompletionFragment";

    LoginManager loginManager;

    LoadingStateView loadingStateView;

    WebView webView;

    WebViewClient webViewClient;

    void showGeneralError() {
        webView.setVisibility(View.GONE);
        loadingStateView.showError();
    }

    void setWebViewUrl(String url) {
        loadingStateView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    void loadProfileCompletionUrl() {
        final Uri url = loginManager.accountManager.getProfileCompletionUrl();
        if (url == null) {
            showGeneralError();
        } else {
            setWebViewUrl(url.toString());
        }
    }

    void checkProfileIntegrityAfterProfileCompletionWasSuccessful() {
        if (loginManager.accountManager.isProfileComplete()) {
            EventBus.getDefault().postSticky(new LoginProcess.ContinueLoginProcess());
        } else {
            showGeneralError();
        }
    }

    @Override
    public void onRetry() {
        loadProfileCompletionUrl();
    }

    class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(ProfileUrls.successUrl())) {
                checkProfileIntegrityAfterProfileCompletionWasSuccessful();
                return true;
            }
            if (url.startsWith(ProfileUrls.errorUrl())) {
                showGeneralError();
                return true;
            }
            return false;
        }
    }
}
