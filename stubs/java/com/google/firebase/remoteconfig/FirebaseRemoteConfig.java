// Stand-in for Firebase Remote Config's client (not served): the members ForceUpdateActivity reads.
// Values come from a local store on this device (zzeq.STORE); what is stored there is served.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.firebase_remote_config.FetchedConfigCache;
import com.google.android.gms.internal.firebase_remote_config.zzeq;
import com.google.android.gms.internal.firebase_remote_config.zzev;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    public final Context zzja;
    public final Executor zzjd = TaskExecutors.MAIN_THREAD;
    public final zzev zzjj;
    public final zzeq zzjh;
    final SharedPreferences active;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        zzja = app.getApplicationContext();
        zzjj = new zzev(zzja.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        zzjh = new zzeq(zzjj, new FetchedConfigCache(zzja), zzjd);
        active = zzja.getSharedPreferences("frc_active", Context.MODE_PRIVATE);
    }

    /** One client per default FirebaseApp; a new default app gets a new client. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** Sets the default values, served for keys that have no activated value. */
    public void zzc(Map<String, String> defaultValues) {
        defaults.clear();
        defaults.putAll(defaultValues);
    }

    public String getString(String key) {
        String value = active.getString(key, null);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
