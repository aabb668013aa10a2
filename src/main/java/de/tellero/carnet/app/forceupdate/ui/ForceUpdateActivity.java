/*
 * Decides whether the running app version must or should be updated, using two remote config
 * strings, then either shows the update fragment or forwards to the splash screen. setupViews
 * applies fetch settings, fetches and activates remote values, and in the completion callback
 * compares the app version first with the minimum (forced) and then with the store version
 * (recommended). typeUpdate, set in that callback, drives what a back press or a close event does
 * afterwards: a forced update just finishes the activity, otherwise the dismissal count is raised
 * and the splash screen is started. The preference keys "numAttempsUpdate" and "dontAskMeAgain"
 * are shared with ForceUpdateFragment, which writes them too.
 */
package de.tellero.carnet.app.forceupdate.ui;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.firebase_remote_config.zzag;
import com.google.android.gms.internal.firebase_remote_config.zzeq;
import com.google.android.gms.internal.firebase_remote_config.zzet;
import com.google.android.gms.internal.firebase_remote_config.zzev;
import com.google.android.gms.internal.firebase_remote_config.zzew;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.zzf;
import com.google.firebase.remoteconfig.zzg;
import com.google.firebase.remoteconfig.zzj;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.ModApp;
import de.tellero.carnet.app.base.BaseActivity;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.splash.SplashScreenActivity_;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForceUpdateActivity extends BaseActivity {
    private static final String TAG = "ForceUpdateActivity";
    public enum TYPE_UPDATE {
        RECOMMENDED, FORCED, NONE
    }
    /**
     * Stays null until the fetch callback runs; a close before then is not FORCED, so it takes the
     * increment-and-splash path.
     */
    TYPE_UPDATE typeUpdate;

    AppPreferences_ preferences;

    /**
     * Compares the first three dot-separated parts numerically, in order, and the first differing
     * part decides: "1.4.9" against "1.5.0" gives 1 == 1, then 4 < 5, so true. Equal versions give
     * false, and parts after the third are ignored. A null string, fewer than three parts or a
     * non-numeric part throws inside the try and yields false, so an unreadable minimum never
     * forces an update.
     */
    private static Boolean currentVersionLowerThanMin(String currentVersion, String minVersion) {
        try {
            String[] current = currentVersion.split("\\.");
            String[] min = minVersion.split("\\.");
            for (int x = 0; x < 3; x++) {
                if (Integer.parseInt(current[x]) < Integer.parseInt(min[x])) {
                    return true;
                }
                if (Integer.parseInt(current[x]) > Integer.parseInt(min[x])) {
                    return false;
                }
            }
            return false;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Mirror of the check above, true only when the store version is strictly newer: store "2.0.0"
     * against current "1.9.9" is decided at the first part, 2 > 1. Malformed input or equal
     * versions give false.
     */
    private static Boolean checkRecommendation(String currentVersion, String storeVersion) {
        try {
            String[] current = currentVersion.split("\\.");
            String[] store = storeVersion.split("\\.");
            for (int x = 0; x < 3; x++) {
                if (Integer.parseInt(store[x]) > Integer.parseInt(current[x])) {
                    return true;
                }
                if (Integer.parseInt(store[x]) < Integer.parseInt(current[x])) {
                    return false;
                }
            }
            return false;
        } catch (Exception exception) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // A back press goes through the same close path as the toolbar cancel button.
        manageCloseForceUpdate();
    }

    /**
     * Receives the event posted by the fragment's toolbar cancel button; it runs on the main
     * thread because it finishes the activity or starts another one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Main.CloseUpdateEvent obj){
        manageCloseForceUpdate();
    }

    private void manageCloseForceUpdate(){

        // A forced update closes the activity without counting a dismissal and without starting
        // the splash screen.
        if (typeUpdate == ForceUpdateActivity.TYPE_UPDATE.FORCED){
            finish();
        } else {
            incrementAttempt();
            goToSplash();
        }
    }

    /**
     * Reads the stored count, adds one and sets "dontAskMeAgain" once the new count exceeds
     * LIMIT_ATTEMPTS (2): new counts 1 and 2 store false, and 3 stores true.
     */
    private void incrementAttempt(){
        int numAttempts = preferences.getSharedPreferences().getInt("numAttempsUpdate",0);
        numAttempts = numAttempts + 1;

        if (numAttempts > ForceUpdateFragment.LIMIT_ATTEMPTS) {

            preferences.getSharedPreferences().edit().putBoolean("dontAskMeAgain",true).apply();
        } else {
            preferences.getSharedPreferences().edit().putBoolean("dontAskMeAgain",false).apply();
        }
        // Each of these writes is its own edit committed with apply, so they are written
        // asynchronously.
        preferences.getSharedPreferences().edit().putInt("numAttempsUpdate",numAttempts).apply();
    }

    /**
     * Forwards the toolbar setup to the fragment named by the top back-stack entry. With an empty
     * back stack, pos is -1 and nothing happens. The lookup works because
     * addFragmentToMainContainer uses the same string as the fragment tag and the back-stack name.
     */
    @Override
    public final void updateToolbar() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = null;

        int pos = fm.getBackStackEntryCount()-1;

        if (pos >=0) {
            String tag = fm.getBackStackEntryAt(pos).getName();
            current = fm.findFragmentByTag(tag);
        }
        if (current != null && current instanceof BaseFragment) {
            ((BaseFragment)current).updateToolbar();
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Writes the fetch settings into the settings storage, registers defaults, chains fetch and
     * activation, and chooses the screen in the final completion listener.
     */
    final void setupViews() {

        FirebaseApp.initializeApp(this);
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Apply the config settings with a minimum fetch interval of 60 seconds
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.zzjs = 60L;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder, (byte) 0);
        zzev settingsStorage = mFirebaseRemoteConfig.zzjj;
        boolean developerMode = configSettings.zzjq;
        // Each of the three settings writes is made while holding the storage's zzlp lock.
        synchronized (settingsStorage.zzlp) {
            settingsStorage.zzlo.edit().putBoolean("is_developer_mode_enabled", developerMode).apply();
        }
        long fetchTimeout = configSettings.zzjr;
        synchronized (settingsStorage.zzlp) {
            settingsStorage.zzlo.edit().putLong("fetch_timeout_in_seconds", fetchTimeout).apply();
        }
        long minimumInterval = configSettings.zzjs;
        synchronized (settingsStorage.zzlp) {
            settingsStorage.zzlo.edit().putLong("minimum_fetch_interval_in_seconds", minimumInterval).apply();
        }
        // Raises the logger level only when the developer-mode flag of the built settings is set.
        if (configSettings.zzjq) {
            Logger.getLogger(zzag.class.getName()).setLevel(Level.CONFIG);
        }

        // Register remote config default values
        mFirebaseRemoteConfig.zzc(zzew.zza$33c3ce5b(mFirebaseRemoteConfig.zzja));

        // Fetch the remote config, then activate the fetched values
        zzeq fetchHandler = mFirebaseRemoteConfig.zzjh;
        // Read back from the same storage object written above; apply has already updated the
        // in-memory values, so the flag just stored is seen here.
        boolean developerModeEnabled = mFirebaseRemoteConfig.zzjj.zzlo.getBoolean("is_developer_mode_enabled", false);
        // zzeq.zzkv is used only when the key is absent from the fetch handler's storage.
        long minimumFetchInterval = fetchHandler.zzjj.zzlo.getLong("minimum_fetch_interval_in_seconds", zzeq.zzkv);
        // The two values read above are handed to the zzet continuation, which runs after
        // zzje.zzcp() completes.
        Task fetchTask = fetchHandler.zzje.zzcp().continueWithTask(fetchHandler.zzjd,
                new zzet(fetchHandler, developerModeEnabled, minimumFetchInterval));
        // This listener is attached to the fetch task itself, apart from the success chain below.
        fetchTask.addOnCompleteListener(mFirebaseRemoteConfig.zzjd, new zzg(mFirebaseRemoteConfig));
        // Each onSuccessTask step runs only if the previous one succeeded; a failure skips the
        // rest and reaches fetchTaskListener as a failed task.
        Task fetchTaskListener = fetchTask.onSuccessTask(zzj.zzjm)
                .onSuccessTask(mFirebaseRemoteConfig.zzjd, new zzf(mFirebaseRemoteConfig));

        // Runs on success and on failure alike, so a screen is always chosen. Values that do not
        // parse as three numeric parts make both checks return false, which leads to NONE.
        fetchTaskListener.addOnCompleteListener(task -> {
            final FirebaseRemoteConfig mFirebaseRemoteConfigOnComplete = FirebaseRemoteConfig.getInstance();


            final String minVersion = mFirebaseRemoteConfigOnComplete.getString("min_app_version");
            final String storeVersion = mFirebaseRemoteConfigOnComplete.getString("store_app_version");

        //If the current version is lower than the min_app_version determined by the
        //FirebaseRemote config, show mandatory-update screen.

        typeUpdate = TYPE_UPDATE.NONE;

        // Forced takes priority, and the store version is checked only when not forced. With the
        // app at 1.2.0, minimum 1.3.0 and store 1.4.0 the result is FORCED; with minimum 1.0.0 it
        // is RECOMMENDED.
        if (currentVersionLowerThanMin(ModApp.getAppVersion(), minVersion)) {
            typeUpdate = TYPE_UPDATE.FORCED;
        } else {
            //If the current version is lower than the store_app_version... show recommended-update screen.
            if(ForceUpdateActivity.checkRecommendation(ModApp.getAppVersion(), storeVersion)) {
                typeUpdate = TYPE_UPDATE.RECOMMENDED;
            }
        }


        switch (typeUpdate) {
            case RECOMMENDED:
                // The recommended screen is skipped once more than LIMIT_ATTEMPTS dismissals have
                // set "dontAskMeAgain".
                if (!preferences.getSharedPreferences().getBoolean("dontAskMeAgain",false)){
                    addFragmentToMainContainer(ForceUpdateFragment_.builder().type_update(typeUpdate).build(), ForceUpdateFragment.TAG);
                } else {
                    goToSplash();
                }
                break;

            case FORCED:
                // The forced screen ignores the don't-ask flag.
                addFragmentToMainContainer(ForceUpdateFragment_.builder().type_update(typeUpdate).build(), ForceUpdateFragment.TAG);
                break;

            case NONE:
                goToSplash();
                break;

            default:
                break;

        }

        // Only logs; the screen was already chosen above whether or not the fetch succeeded.
        if (!task.isSuccessful()) {
            Log.d(TAG, "fetchFailed" );
        } else {
            Log.d(TAG, "fetchSuccessful");

        }

    });
    }

    /**
     * The tag serves as both the fragment tag and the back-stack name so that updateToolbar can
     * find the fragment again.
     */
    private void addFragmentToMainContainer(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.in_from_right,
                        R.anim.out_to_left,
                        R.anim.in_from_left,
                        R.anim.out_to_right)
                .add(R.id.fragmentContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }


    /**
     * Passes this activity's intent extras to the splash screen, then finishes so this screen is
     * not left underneath it.
     */
    private void goToSplash() {
        SplashScreenActivity_.intent(ForceUpdateActivity.this).extras(getIntent()).start();
        finish();
    }

}
