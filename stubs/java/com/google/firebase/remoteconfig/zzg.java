// Stand-in for Firebase Remote Config (not served): records the outcome of a fetch in the settings store.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class zzg implements OnCompleteListener<Object> {
    private final FirebaseRemoteConfig config;

    public zzg(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public void onComplete(Task<Object> task) {
        synchronized (config.zzjj.zzlp) {
            config.zzjj.zzlo.edit().putBoolean("last_fetch_successful", task.isSuccessful()).apply();
        }
    }
}
