/*
 * Wires AutoLoginAccountFragment into the Android fragment lifecycle. It fills the managers and
 * preferences in onCreate, inflates fragment_auto_login_account when the parent supplies no view,
 * and binds loginSplashScreen once the view exists. View binding runs through its own
 * OnViewChangedNotifier: onViewCreated notifies it, which calls onViewChanged, which looks up
 * views through internalFindViewById against the stored content view. The static builder creates
 * instances that carry an argument Bundle.
 */
package de.tellero.carnet.app.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.sync.DataSyncManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AutoLoginAccountFragment_ extends AutoLoginAccountFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is swapped in for the length of onCreate so the listener
        // registration below lands on it, and the earlier notifier is put back after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        debugPreferences = new DebugPreferences_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        loginManager = LoginManager_.getInstance_(getActivity());
        accountManager = AccountManagerFactory.getInstance(getActivity());
        // Dependencies are set before super.onCreate so the parent's onCreate already sees them.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("hiding")
    @Override
    public final <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Null before onCreateView or after onDestroyView, so lookups at those times find nothing
        // instead of failing.
        if (view == null) {
            return null;
        } else {
            return (T) view.findViewById(id);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_auto_login_account, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view and the bound splash screen keeps no stale views past the view's
        // lifetime; onViewChanged binds the splash screen again for a new view.
        contentView_ = null;
        loginSplashScreen = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public final <T> T getBean(Class<T> clazz) {
        // An unregistered class yields null.
        return (T) beans_.get(clazz);
    }

    @Override
    public final <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        loginSplashScreen = (LoginSplashScreen) hasViews.internalFindViewById(R.id.loginSplashScreen);
    }

    public static final class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AutoLoginAccountFragment> {

        @Override
        public final AutoLoginAccountFragment build() {
            AutoLoginAccountFragment_ fragment_ = new AutoLoginAccountFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    {
        // Runs before any constructor body, so beans_ is ready for getBean and putBean.
        beans_ = new HashMap<>();
    }

    private final Map<Class<?>, Object> beans_;

}
