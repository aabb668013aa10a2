package de.tellero.carnet.app.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.renderservice.ImageManager_;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.utils.StringFormatter_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Injecting subclass of DemoModeFragment; create instances through builder() so the beans and view
 * binding below are set up.
 */
public final class DemoModeFragment_ extends DemoModeFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This fragment's own notifier is installed during injection; the previous one is restored
        // once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        debugPreferences = new DebugPreferences_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        stringFormatter = StringFormatter_.getInstance_(getActivity(), this);
        demonstrator = Demonstrator_.getInstance_(getActivity());
        imageManager = ImageManager_.getInstance_(getActivity());
        loginManager = LoginManager_.getInstance_(getActivity());
        accountManager = AccountManagerFactory.getInstance(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_demo_mode, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        loginSplashScreen = null;
        garageContainer = null;
        introHeadlineText = null;
        introSublineText = null;
        btnAddNewVehicle = null;
        descriptionText = null;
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
        return (T) beans_.get(clazz);
    }

    @Override
    public final <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /** Binds the views, the click on btnAddNewVehicle, then shows the demo vehicles. */
    @Override
    public final void onViewChanged(HasViews hasViews) {
        loginSplashScreen = (LoginSplashScreen) hasViews.internalFindViewById(R.id.loginSplashScreen);
        garageContainer = (LinearLayout) hasViews.internalFindViewById(R.id.garageContainer);
        introHeadlineText = (TextView) hasViews.internalFindViewById(R.id.introHeadlineText);
        introSublineText = (TextView) hasViews.internalFindViewById(R.id.introSublineText);
        btnAddNewVehicle = hasViews.internalFindViewById(R.id.btnAddNewVehicle);
        descriptionText = hasViews.internalFindViewById(R.id.descriptionText);
        if (btnAddNewVehicle != null) {
            btnAddNewVehicle.setOnClickListener(view -> DemoModeFragment_.this.btnAddNewVehicle());
        }
        showDemoVehicles();
    }

    public static final class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, DemoModeFragment> {

        @Override
        public final DemoModeFragment build() {
            DemoModeFragment_ fragment_ = new DemoModeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
