/*
 * Extends the profile-completion fragment with the wiring it relies on. Singleton managers are
 * injected in onCreate, and the content view is inflated from the profile-completion layout when
 * the base class supplies none. Once the view exists, the loading view and web view are looked up,
 * the web view is configured and the profile URL load is started. View lookups go through the
 * notifier swapped in during onCreate, so onViewCreated's notification reaches this instance's
 * onViewChanged. Four base-class methods are overridden only to change their thread: two are
 * posted to the UI thread and two run on a background executor.
 */
package de.tellero.carnet.app.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.ui.LoadingStateView;
import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.sync.DataSyncManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserProfileCompletionFragment_
        extends UserProfileCompletionFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped for this fragment's own one so the listener
        // registration below lands on onViewChangedNotifier_; the previous notifier is restored
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The managers are assigned before super.onCreate so the base class can already use them
        // there.
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        loginManager = LoginManager_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no content view, so every lookup
        // yields null.
        if(contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class wins; otherwise the layout is inflated without
        // attaching, since the fragment framework adds the returned view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_login_profile_completion, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the destroyed view hierarchy be collected while the
        // fragment instance lives on, and makes later lookups return null.
        contentView_ = null;
        loadingStateView = null;
        webView = null;
    }

    @Override
    public final void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // Runs after super so the base class has finished with the view; this reaches
        // onViewChanged on this fragment, which was registered in onCreate.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserProfileCompletionFragment_.FragmentBuilder_ builder() {
        return new UserProfileCompletionFragment_.FragmentBuilder_();
    }

    @Override
    public final <T> T getBean(Class<T> type) {
        // Returns null for a type never stored; putBean with an existing type replaces the earlier
        // instance.
        return (T) beans_.get(type);
    }

    @Override
    public final <T> void putBean(Class<T> type, T instance) {
        beans_.put(type, instance);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        loadingStateView = (LoadingStateView) hasViews.internalFindViewById(R.id.loadingStateView);
        webView = (WebView) hasViews.internalFindViewById(R.id.webView);
        loadingStateView.setCallback(this);
        // Discard the layout's web view state before it is configured below
        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
            webView = null;
        }
        // The settings below apply to this fragment's own web view from the layout.
        webView = (WebView) hasViews.internalFindViewById(R.id.webView);
        // The client is set before any load is started so that it receives the events of the first
        // page load.
        webViewClient = new UserProfileCompletionFragment.CustomWebViewClient();
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Overview mode together with a wide viewport makes the page start zoomed out to its
        // content width; zoom is then turned off and the initial scale fixed at 100 percent.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        webView.setInitialScale(100);
        // Called last, after the web view is fully configured; the load itself runs on a
        // background thread through the override further down.
        loadProfileCompletionUrl();
    }

    @Override
    final void showGeneralError() {
        // Posts the base implementation to the UI thread with no delay, so callers on any thread
        // can use it.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                UserProfileCompletionFragment_.super.showGeneralError();
            }
        }, 0);
    }

    @Override
    final void setWebViewUrl(final String url) {
        // The url is final so the runnable can capture it; the base method then runs on the UI
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                UserProfileCompletionFragment_.super.setWebViewUrl(url);
            }
        }, 0);
    }

    @Override
    final void loadProfileCompletionUrl() {
        // Runs the base implementation on a background thread, so this call returns before the
        // work is done.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public final void execute() {
                try {
                    UserProfileCompletionFragment_.super.loadProfileCompletionUrl();
                } catch (Throwable e) {
                    // Any throwable is handed to the default uncaught-exception handler, since
                    // nothing on the calling thread waits for the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    final void checkProfileIntegrityAfterProfileCompletionWasSuccessful() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public final void execute() {
                try {
                    UserProfileCompletionFragment_.super.checkProfileIntegrityAfterProfileCompletionWasSuccessful();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static final class FragmentBuilder_
            extends FragmentBuilder<UserProfileCompletionFragment_.FragmentBuilder_, UserProfileCompletionFragment> {

        @Override
        public final UserProfileCompletionFragment build() {
            // The subclass is instantiated so that the injection and view wiring above apply; the
            // arguments collected by the builder are attached before it is returned.
            UserProfileCompletionFragment_ fragment_ = new UserProfileCompletionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
