/*
 * Adds generated wiring to SplashScreenActivity and picks where the app starts. onCreate fills the
 * manager fields and injected members before the superclass runs, then inflates the splash layout,
 * which makes onViewChanged run. onViewChanged binds the views and then picks one of three paths.
 * If Google Play services are missing it shows an error page; if no cookie decision is stored it
 * shows the cookie fragment; otherwise it hands off to rootManager with the splash route. Several
 * superclass calls go through the UI thread executor, one with a delay, and IntentBuilder_ starts
 * this activity from a fragment, an activity or a plain context.
 */
package de.tellero.carnet.app.splash;

import routing.start.constants.values.shared.impl.StartRouteConstants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import textcodec.echo.decode.codepoint.impl.CodePointDecoderE;

import textcodec.foxtrot.decode.codepoint.source.impl.CodePointDecoderF;

import textcodec.golf.decode.codepoint.source.impl.CodePointDecoderG;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.appbar.AppBarLayout;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.authorization.provider.identitykit.CallbackParams;
import de.tellero.carnet.app.account.login.LoginManager_;
import de.tellero.carnet.app.account.login.ui.LoginSplashScreen;
import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.cookies.CookiesMainFragment;
import de.tellero.carnet.app.cookies.CookiesMainFragment_;
import de.tellero.carnet.app.cookies.CookiesManager_;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.deeplink.DeepLinkManager_;
import de.tellero.carnet.app.legal.LegalTextsManager_;
import de.tellero.carnet.app.main.rating.AppStoreRatingManager_;
import de.tellero.carnet.app.menu.BottomSheetContainer;
import de.tellero.carnet.app.notification.InAppNotificationManager_;
import de.tellero.carnet.app.notification.NotificationContainer;
import de.tellero.carnet.app.notification.SuccessNotificationManager_;
import de.tellero.carnet.app.root.RootManager_;
import de.tellero.carnet.app.security.fingerprint.FingerprintStateManagerFactory;
import de.tellero.carnet.app.state.model.PendingEmailLoginState;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.toolbar.ToolbarManager_;
import de.tellero.carnet.app.tutorial.TutorialManager_;

import textcodec.hotel.decode.codepoint.source.impl.CodePointDecoderH;

import java.util.HashMap;
import java.util.Map;

import app.jni.lookup.NativeLookup;

import sum.jni.bridge.ops.impl.NativeSum;

import hash.values.codepoint.impl.NativeHash;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.jni.calc2.NativeCalc;

import intcodec.values.codepoint.impl.IntCodec;

import alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi.NativeCalculator;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import dalbenia.spigzvilelx.omyf.NativeMixerC;

import app.nativebridge.NativeHelper;

import app.nativecore.NativeCore;

import app.sytetra.mixer.NativeIntMixer;

import app.sytetra.core.integer.ops.transform.NativeIntTransform;

public class SplashScreenActivity_
    extends SplashScreenActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered during init_ and is fired by every setContentView
     * overload, so views are bound again whenever the content is replaced.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by their class: putting a second bean with the same class replaces the first,
     * and asking for a class never put returns null.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Unchecked cast, so it only holds if the caller uses the same class key that putBean
        // stored the bean under.
        return (T) beans_.get(beanClass);
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this activity's notifier so that the static registerOnViewChangedListener call
        // in init_ attaches to it; the previous notifier is put back right after super.onCreate so
        // later registrations elsewhere are not captured.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the manager fields and injected members are already set
        // by the time the superclass onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the old notifier is restored; the override fires onViewChangedNotifier_, so
        // onViewChanged binds the views and chooses the start path during this call.
        setContentView(R.layout.a_activity_splashscreen);
    }

    private void init_(Bundle savedInstanceState) {
        // Attaches to whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarManager = ToolbarManager_.getInstance_(this);
        inAppNotificationManager = InAppNotificationManager_.getInstance_(this);
        // Fingerprint state and account managers come from factories, unlike the others, which use
        // the generated getInstance_ lookups.
        fingerprintStateManager = FingerprintStateManagerFactory.getInstance(this);
        accountManager = AccountManagerFactory.getInstance(this);
        tutorialManager = TutorialManager_.getInstance_(this);
        deepLinkManager = DeepLinkManager_.getInstance_(this);
        rootManager = RootManager_.getInstance_(this);
        loginManager = LoginManager_.getInstance_(this);
        analyticsManager = AnalyticsManager_.getInstance_(this);
        appStoreRatingManager = AppStoreRatingManager_.getInstance_(this);
        successNotificationManager = SuccessNotificationManager_.getInstance_(this);
        cookiesManager = CookiesManager_.getInstance_(this);
        legalTextsManager = LegalTextsManager_.getInstance_(this);
        // Dependency injection runs last, after all manager fields are set, and fills the
        // remaining injectable fields of this activity.
        Injector.INSTANCE.getAppComponent().inject(this);
    }

    @Override
    public<T extends View >T internalFindViewById(int id) {
        // The view lookup used by onViewChanged; it returns null when the id is not in the current
        // layout.
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The base class inflates first and the notification follows, so onViewChanged always sees
        // the new hierarchy.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for callers that want to start this activity; options are set on the builder
     * before it starts.
     */
    public static SplashScreenActivity_.IntentBuilder_ intent(Context context) {
        return new SplashScreenActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast throws ClassCastException if the layout holds a different view type under that
        // id, while a missing view stays null.
        notificationContainer = NotificationContainer.class.cast(hasViews.internalFindViewById(R.id.notificationContainer));
        bottomSheetContainer = BottomSheetContainer.class.cast(hasViews.internalFindViewById(R.id.bottomSheetContainer));
        contentView = hasViews.internalFindViewById(android.R.id.content);
        loginSplashScreen = LoginSplashScreen.class.cast(hasViews.internalFindViewById(R.id.loginSplashScreen));
        tvError = TextView.class.cast(hasViews.internalFindViewById(R.id.tvError));
        tvHelp = TextView.class.cast(hasViews.internalFindViewById(R.id.tvHelp));
        rlSplashscreen = RelativeLayout.class.cast(hasViews.internalFindViewById(R.id.rlSplashscreen));
        errorLayout = RelativeLayout.class.cast(hasViews.internalFindViewById(R.id.errorLayout));
        fragmentContainer = FrameLayout.class.cast(hasViews.internalFindViewById(R.id.fragmentContainer));
        toolbarAppBarLayout = AppBarLayout.class.cast(hasViews.internalFindViewById(R.id.toolbarAppBarLayout));
        // tvHelp is looked up again just to test for null, so the click listener is attached only
        // when the layout has that view.
        View view_tvHelp = hasViews.internalFindViewById(R.id.tvHelp);
        if (view_tvHelp!= null) {
            view_tvHelp.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SplashScreenActivity activity = SplashScreenActivity_.this;
                    // If an availability result exists, its resolution intent is sent and the
                    // activity finishes. Any exception from send, including one from a null
                    // intent, is ignored.
                    if (activity.availabilityResult != null) {
                        SplashScreenActivity.AvailabilityResult availabilityResult = activity.availabilityResult;
                        try {
                            availabilityResult.resolutionPendingIntent.send();
                        } catch (Exception e) {
                        }
                        activity.finish();
                        return;
                    }
                    // Builds the intent action one code point at a time from helper calls and
                    // interns the result; the returned values decide which action is used.
                    StringBuilder builder = new StringBuilder();
                    builder.appendCodePoint(CodePointDecoderH.codePointOf(984271574, 866723220, 1174869654, -769137208));
                    builder.appendCodePoint(IntCodec.codePointOf(1455540191, 2078795726, 165389553, -281258922));
                    builder.appendCodePoint(NativeHelper.codePointOf(196579328, 1434311896, 1100740890, -1074526490));
                    builder.appendCodePoint(NativeIntTransform.codePointOf(298480604, 1849925807, 1864261480, -238966501));
                    builder.appendCodePoint(IntCodec.codePointOf(961129584, 257438808, 150735927, -494232719));
                    builder.appendCodePoint(NativeCalc.codePointOf(532397328, 494624608, 1729821638, -522247024));
                    builder.appendCodePoint(NativeMixerC.codePointOf(1043169596, 969630140, 67827115, -4988429));
                    builder.appendCodePoint(NativeHash.codePointOf(168107902, 1692751707, 276484791, -447728375));
                    builder.appendCodePoint(CodePointDecoderG.codePointOf(680520013, 1565293216, 1250415766, -1927734523));
                    builder.appendCodePoint(NativeCalculator.codePointOf(271714265, 1079240385, 1316174773, -1375917755));
                    builder.appendCodePoint(NativeCalculator.codePointOf(148541987, 1570607107, 450610073, -957126985));
                    builder.appendCodePoint(CodePointDecoderF.codePointOf(516738586, 969752866, 1163106812, -1428324347));
                    builder.appendCodePoint(CodePointDecoderF.codePointOf(91979153, 790428636, 2113230803, -1044564691));
                    builder.appendCodePoint(NativeMixerB.codePointOf(93937821, 731937434, 66336852, -13119721));
                    builder.appendCodePoint(NativeCore.codePointOf(1253856423, 763601930, 1709989890, -1647441767));
                    builder.appendCodePoint(CodePointDecoderE.codePointOf(527834526, 605480115, 1084229656, -141675289));
                    builder.appendCodePoint(NativeLookup.codePointOf(1804894496, 364790902, 675244823, -125869324));
                    builder.appendCodePoint(NativeMixerA.codePointOf(1188786863, 1283829607, 89593064, -7061341));
                    builder.appendCodePoint(CodePointDecoderG.codePointOf(1333741162, 1682241299, 858047799, -508164086));
                    builder.appendCodePoint(NativeIntMixer.codePointOf(417524483, 40802116, 386566193, 1391624826));
                    builder.appendCodePoint(NativeHash.codePointOf(1706075950, 558161241, 1699668295, -1915221434));
                    builder.appendCodePoint(NativeMixerB.codePointOf(1535615997, 834007685, 1291637305, -829483540));
                    builder.appendCodePoint(NativeSum.codePointOf(86841218, 2087477190, 452725631, -80300805));
                    builder.appendCodePoint(CodePointDecoderF.codePointOf(1825371314, 860420333, 1972967355, -113779044));
                    builder.appendCodePoint(NativeMixerC.codePointOf(1292222677, 504376215, 1169193326, -175232555));
                    builder.appendCodePoint(CodePointDecoderG.codePointOf(263315478, 1568763358, 1104447199, -1382204470));
                    String action = builder.toString().intern();
                    // Opens the customer web portal base address from resources with the built
                    // action, then closes the splash screen.
                    Uri uri = Uri.parse(activity.getString(R.string.customer_web_portal_base));
                    activity.startActivity(new Intent(action, uri));
                    activity.finish();
                }

            }
            );
        }
        // Show the error page when Google Play services are not available
        SplashScreenActivity.AvailabilityResult result = new SplashScreenActivity.AvailabilityResult((byte) 0);
        // The result begins with whatever the AvailabilityResult constructor sets and is changed
        // only when the check fails.
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int googlePlayServicesAvailable = instance.isGooglePlayServicesAvailable(this);
        // Any code other than SUCCESS marks the services unavailable. Only user-resolvable codes
        // also get an error message and a resolution intent; for the others those fields keep
        // their initial values.
        if (googlePlayServicesAvailable != ConnectionResult.SUCCESS) {
            if (instance.isUserResolvableError(googlePlayServicesAvailable)) {
                result.errorMessage = instance.getErrorString(googlePlayServicesAvailable);
                // The code is wrapped in a ConnectionResult to ask for a resolution PendingIntent,
                // which may come back null.
                result.resolutionPendingIntent = instance.getErrorResolutionPendingIntent(this,
                        new ConnectionResult(googlePlayServicesAvailable));
            }
            result.available = false;
        }
        // Stored on the activity so that the tvHelp click handler can read it later.
        availabilityResult = result;
        // Swaps the splash and login views for the error layout and returns early, so neither the
        // cookie step nor the route start runs.
        if (!availabilityResult.available) {
            rlSplashscreen.setVisibility(View.GONE);
            loginSplashScreen.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            // With no resolution intent, the help link is hidden and the error message is shown;
            // with one, tvHelp stays clickable and tvError keeps its layout text.
            if (availabilityResult.resolutionPendingIntent == null) {
                tvHelp.setVisibility(View.GONE);
                tvError.setText(availabilityResult.errorMessage);
            }
            return;
        }
        // When no cookie decision is stored, the status bar becomes opaque with a black background
        // and the cookie fragment fills the main container; the early return holds back the route
        // start until a decision is made.
        if (!cookiesManager.appPreferences.cookiesDecision().get().booleanValue()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getColor(R.color.seat_black));
            super.addFragmentToMainContainer(CookiesMainFragment_.builder().build(), CookiesMainFragment.TAG);
            return;
        }
        // Reached only when services are available and a cookie decision exists; the no-limits
        // flag lets the content draw beyond the system bar bounds before routing starts.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        rootManager.start(StartRouteConstants.SPLASH);
    }

    @Override
    final void autoLogin(final PersistentUser user) {
        // Each autoLogin override runs the superclass version through the UI thread executor with
        // an empty id and zero delay, so callers may invoke it from any thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SplashScreenActivity_ .super.autoLogin(user);
            }
        }
        , 0);
    }

    @Override
    final void autoLogin(final PersistentUser userWithActiveVehicle, final String vin) {
        // Same hand-off as the one-argument version, passing the user and the VIN through
        // unchanged.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SplashScreenActivity_ .super.autoLogin(userWithActiveVehicle, vin);
            }
        }
        , 0);
    }

    @Override
    final void autoLogin(final CallbackParams carnetLoginUri, final PendingEmailLoginState pendingEmailLoginState) {
        // Same hand-off, forwarding the login callback parameters and the pending email login
        // state.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SplashScreenActivity_ .super.autoLogin(carnetLoginUri, pendingEmailLoginState);
            }
        }
        , 0);
    }

    @Override
    final void startAppEntryActivityWithDelay() {
        // The 2000 ms delay makes the app entry activity start about two seconds after this call.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                SplashScreenActivity_ .super.startAppEntryActivityWithDelay();
            }
        }
        , 2000);
    }

    /**
     * Builds the intent for SplashScreenActivity_ and chooses how to start it for a result.
     */
    public static final class IntentBuilder_
        extends ActivityIntentBuilder<SplashScreenActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SplashScreenActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then Activity, then plain
            // Context. The support fragment path drops lastOptions, and the plain Context path has
            // no request code, so no result comes back from it.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter is bound to the builder's context, whichever path started the
            // activity.
            return new PostActivityStarter(context);
        }

    }

}
