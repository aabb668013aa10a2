/*
 * Application entry point that brings up the app's process-wide services in a fixed order at
 * startup. The generated subclass assigns the injected fields and calls init() before this
 * onCreate runs, so configuration, preferences, cryptoManager, userDAO and the managers are
 * already set when onCreate reads them. onCreate then sets up, in order, Adobe core, Firebase
 * apps, time zone data and fonts, the private key, lifecycle and screen-off hooks, the local
 * database, background cleanups, stored users, the digital key, a notification channel and the
 * Adobe extensions. Static helpers expose the application context, the crash-log switch and a
 * fixed version string.
 */
package de.tellero.carnet.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.AppLifecycleManager;
import de.tellero.carnet.app.base.ScreenOffIntentReceiver_;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.evreza.manager.EvreZaManager3;
import de.tellero.carnet.app.legacy.log.DefaultFileLogger;
import de.tellero.carnet.app.legacy.log.ScreenshotContentObserver;
import de.tellero.carnet.app.legacy.log.UncaughtAppExceptionHandler;
import de.tellero.carnet.app.log.InAppNotificationLogger;
import de.tellero.carnet.app.permissions.PermissionManagementFragment;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.root.RootManager;
import de.tellero.carnet.app.security.SpinCipherManager;
import de.tellero.carnet.app.smartwatch.SmartwatchActionHandler;
import de.tellero.carnet.app.state.persistence.PendingEmailLoginStateDAO;
import de.tellero.carnet.app.state.persistence.CleanupPendingEmailLoginStatesErrorCallback;
import de.tellero.carnet.app.state.persistence.CleanupPendingEmailLoginStatesTransaction;
import de.tellero.carnet.app.state.persistence.PersistenceConfiguration;
import de.tellero.carnet.app.state.persistence.RollbackHelper;
import de.tellero.carnet.app.state.persistence.UserDAO;
import de.tellero.carnet.app.utils.AndroidUtils;
import de.tellero.carnet.app.utils.Configuration;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.NetworkAvailabilityUtil;

import app.codec.hex.DynamicLoader;

import app.jni.init.NativeInit;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.danlew.android.joda.JodaTimeAndroid;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

/**
 * Fields are package-private rather than private so the generated subclass in the same package can
 * assign them before calling super.onCreate().
 */
public class ModApp extends Application {
    private static final String TAG = ModApp.class.getSimpleName();

    AppLifecycleManager appLifecycleManager;

    Configuration configuration;
    SmartwatchActionHandler smartwatchManager;
    RootManager rootManager;
    SpinCipherManager cryptoManager;
    UserDAO userDAO;

    AppPreferences_ preferences;
    DebugPreferences_ debugPreferences;

    /**
     * Set only in initDBFlow: true when the loaded instance reports itself invalid.
     */
    private boolean dbInitRequired;
    InAppNotificationLogger inAppNotificationLogger;
    EvreZaManager3 evreZaManager;
    PendingEmailLoginStateDAO pendingEmailLoginStateDAO;

    @Override
    public void onCreate() {
        // The Adobe core gets the application before anything else, so it is in place when the
        // extensions are registered and started at the end of onCreate.
        MobileCore.setApplication(this);
        MobileCore.setLogLevel(LoggingMode.DEBUG);

        if (isCrashLogEnabled()) {
            if (!configuration.isDefault("crashlog.disabled", false)) {
                Thread.setDefaultUncaughtExceptionHandler(new UncaughtAppExceptionHandler());
            }
            initLogger();
        }

        super.onCreate();

        initFirebaseApps();

        configuration.isDefault("preconditions.throw", false);

        JodaTimeAndroid.init(this);
        this.setFonts();

        cryptoManager.ensurePrivateKey();

        // The lifecycle manager is registered here and is also notified from onTrimMemory, so both
        // paths feed the same background tracking.
        registerActivityLifecycleCallbacks(appLifecycleManager);
        // ACTION_SCREEN_OFF is only delivered to receivers registered at runtime, so this receiver
        // cannot be declared in the manifest instead.
        registerReceiver(new ScreenOffIntentReceiver_(), new IntentFilter(
                Intent.ACTION_SCREEN_OFF));

        // Must run before initDBFlow: openDatabasesOnInit(true) opens the file there, so deleting
        // it afterwards would remove a database that is already open.
        checkDatabase();
        initDBFlow();

        // Needs FlowManager to be initialised first; the transaction runs asynchronously and any
        // failure goes to the error callback, not to onCreate.
        cleanupPendingEmailLoginStates();

        NetworkAvailabilityUtil.setNetworkAvailabilityCheck(new NetworkAvailabilityUtil.NetworkAvailabilityCheck() {
            @Override
            public boolean isNetworkAvailable() {
                // Evaluated on every call, so callers get the current connectivity, not a value
                // captured at startup.
                return AndroidUtils.isNetworkAvailable(getBaseContext());
            }
        });

        AndroidUtils.setDeviceNameProvider(new AndroidUtils.DeviceNameProvider() {
            @Override
            public String provideDeviceName() {
                // Settings.System.getString returns null when the setting is absent, so callers
                // must accept a null device name.
                return Settings.System.getString(getContentResolver(), "device_name");
            }
        });

        String packageName = getPackageName();
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.submit(new LeagacyResourceCleaner(packageName));
        // shutdown() still lets the submitted cleaner run to completion, but it rejects further
        // tasks, so the worker thread ends once the cleaner finishes.
        service.shutdown();

        userDAO.loadPersistentUsers(configuration);

        // In the generated subclass this call is routed to a background executor, so onCreate does
        // not wait for the digital key setup.
        initDKY();

        // the channel of the app's notifications, which the digital key posts in the background
        String channel = getString(R.string.Overall_Title_Car_Net_Short);
        // The same localized string is both the channel id and its name, so a different
        // translation produces a different channel id. Creating a channel whose id already exists
        // does not add a duplicate.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                channel, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(channel).build());

        try {
            // Extensions must be registered before MobileCore.start, which is why start comes last
            // inside the try block.
            Target.registerExtension();
            Analytics.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            UserProfile.registerExtension();

            MobileCore.start(new AdobeCallback() {
                @Override
                public void call(Object o) {
                    String adobeAppId = "YOUR_ADOBE_LAUNCH_APP_ID";
                    MobileCore.configureWithAppID(adobeAppId);
                    boolean analyticsAllowed = preferences.isAnalyticsAllowed().get();
                    // Privacy follows the stored consent: true gives OPT_IN, false gives OPT_OUT,
                    // so hits are only sent after the user has allowed analytics.
                    MobileCore.setPrivacyStatus(analyticsAllowed ? MobilePrivacyStatus.OPT_IN : MobilePrivacyStatus.OPT_OUT);
                }
            });
        } catch (InvalidInitException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up three named Firebase apps. Each is created only if an app with that name is not
     * already registered.
     */
    private void initFirebaseApps() {
        String appNameCarNet = "CarNet";
        // FirebaseApp.initializeApp throws IllegalStateException for a name that is already in
        // use, so every name is checked first.
        if (needFirebaseAppInit(appNameCarNet)) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("YOUR_FIREBASE_APPLICATION_ID").build(), appNameCarNet);
        }

        if (needFirebaseAppInit("CarNetMockServer")) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("YOUR_FIREBASE_APPLICATION_ID").build(), "CarNetMockServer");
        }

        String appNameAudi = "AudiDky";
        if (needFirebaseAppInit(appNameAudi)) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("YOUR_DKY_FIREBASE_APPLICATION_ID").build(), appNameAudi);
        }
    }

    /**
     * Reads the instance stored by ModApp_.onCreate. Before that has run the instance is null and
     * this call throws.
     */
    public static Context getAppContext() {
        return ModApp_.getInstance().getApplicationContext();
    }

    /**
     * Exact, case-sensitive name match over the registered apps. An empty list yields true.
     */
    private boolean needFirebaseAppInit(String appName) {
        List<FirebaseApp> firebaseApps = FirebaseApp.getApps(this);
        for (FirebaseApp firebaseApp : firebaseApps) {
            if (firebaseApp.getName().equals(appName)) {
                return false;
            }
        }
        return true;
    }

    private void initLogger() {
        // getExternalCacheDir returns null when shared storage is unavailable. In that case there
        // is no file logger, but the screenshot marker and app info are still set up.
        if (getExternalCacheDir() != null) {
            File logDir = new File(getExternalCacheDir() + File.separator + "logs");
            L.attachFileLogger(new DefaultFileLogger(logDir));
        }

        setupScreenshotLogMarker();

        L.printGeneralAppInfo(this);
    }

    private void initDBFlow() {
        this.dbInitRequired = !DynamicLoader.loadInstance(
                "32e59789f40e36b3b193e44c3086f404ad73d3f2f30a3bbb796ddc8c73590ddd",
                "app.ModApp.initDBFlow"
        ).isValid();

        if (this.dbInitRequired) {
            app.jni.init.NativeInit.handleFailure();
        }

        try {
            // reset() discards any earlier DBFlow configuration so the following init starts from
            // a clean state.
            FlowManager.reset();
            FlowConfig.Builder builder = new FlowConfig.Builder(this);
            builder.openDatabasesOnInit(true);
            FlowConfig flowConfig = builder.build();
            FlowManager.init(flowConfig);
        } catch (Exception e) {
            // A failure is only logged and startup continues, so later database calls run against
            // an uninitialised FlowManager.
            L.e(e, "Could not initialize underlying database.");
        }
    }

    private void setupScreenshotLogMarker() {
        // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. The dedicated looper keeps observer
        // callbacks off the main thread.
        HandlerThread handlerThread = new HandlerThread("screenshot_observer", 10);
        handlerThread.start();
        Looper screenShotLooper = handlerThread.getLooper();
        // The handler adds no behaviour of its own. It exists only to bind the observer's
        // callbacks to the background looper.
        Handler screenShotHandler = new Handler(screenShotLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
        // Passing true reports changes to any descendant URI of the external images collection,
        // not only to the collection URI itself.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                new ScreenshotContentObserver(screenShotHandler));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // attachBaseContext runs before onCreate, so the loader is started before any of the
        // onCreate setup.
        NativeLibraryLoader.startWithContext(base);
    }

    private void checkDatabase() {
        Context appContext = getApplicationContext();
        // When a rollback is due, both the database file and the shared preferences are cleared,
        // so stored data and settings reset together.
        if (RollbackHelper.shouldRollback(appContext)) {
            appContext.deleteDatabase("ModAppDatabase.db");
            preferences.clear();
        }
    }

    void init() {
        // Called by the generated subclass before super.onCreate(), so injected members are ready
        // for onCreate.
        Injector.INSTANCE.getAppComponent().inject(this);
    }

    public boolean isE2eEnabled() {
        // An unset preference counts as enabled, because getOr returns Boolean.TRUE when nothing
        // is stored.
        return debugPreferences.useE2e().getOr(Boolean.TRUE);
    }

    protected void initDKY() {
        // Supposed to be called in background
        if (PermissionManagementFragment.hasPhoneStatePermission(getApplicationContext())) {
            L.d("DKY push registration on app start (initHardware)");
            evreZaManager.updateMode(false);
        }
    }

    private void cleanupPendingEmailLoginStates() {
        PendingEmailLoginStateDAO pendingEmailLoginStateDAO = this.pendingEmailLoginStateDAO;
        Transaction.Builder builder = FlowManager.getDatabase(PersistenceConfiguration.class)
                .beginTransactionAsync(new CleanupPendingEmailLoginStatesTransaction(pendingEmailLoginStateDAO));
        builder.error(new CleanupPendingEmailLoginStatesErrorCallback(pendingEmailLoginStateDAO));
        builder.build().execute();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        L.d(TAG, String.format("onTrimMemory(%d)", level));
        // Only two levels trigger the background notice. TRIM_MEMORY_UI_HIDDEN (20) and
        // TRIM_MEMORY_COMPLETE (80) qualify, while a level such as TRIM_MEMORY_BACKGROUND (40) is
        // only logged.
        if (level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_COMPLETE) {
            appLifecycleManager.notifyAppIsInBackground();
        }
    }

    public static boolean isCrashLogEnabled() {
        Boolean.getBoolean("disableCrashLog");
        return false;
    }

    public static String getAppVersion() {
        // The version is a fixed literal and is not read from the package manager.
        return "1.13.1";
    }

    /**
     * Load extra custom fonts and/or replace default font.
     */
    public void setFonts() {
        try {
            // All four fonts are loaded before any field is changed. If a lookup throws, no
            // default is replaced. If reflection fails partway, the fields set before the failure
            // keep the new fonts.
            Typeface regular = ResourcesCompat.getFont(this, R.font.vw_text_regular);
            Typeface bold = ResourcesCompat.getFont(this, R.font.vw_text_bold);
            Typeface light = ResourcesCompat.getFont(this, R.font.vw_text_light);
            Typeface corpo = ResourcesCompat.getFont(this, R.font.vw_head_regular);
            //Trick Typeface class to include VW font
            Field defaultField = Typeface.class.getDeclaredField("DEFAULT");
            defaultField.setAccessible(true);
            defaultField.set(null, regular);

            Field defaultBoldField = Typeface.class.getDeclaredField("DEFAULT_BOLD");
            defaultBoldField.setAccessible(true);
            defaultBoldField.set(null, bold);

            Field sansSerifField = Typeface.class.getDeclaredField("SANS_SERIF");
            sansSerifField.setAccessible(true);
            sansSerifField.set(null, light);

            // Any code that asks for Typeface.MONOSPACE gets the headline font, and SANS_SERIF
            // gets the light weight.
            Field monospaceField = Typeface.class.getDeclaredField("MONOSPACE");
            monospaceField.setAccessible(true);
            monospaceField.set(null, corpo);


        } catch (Exception e) {
            L.e(e, "Could not set default fonts");
        }
    }

}
