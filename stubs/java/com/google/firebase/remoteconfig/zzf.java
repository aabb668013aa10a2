// Stand-in for Firebase Remote Config (not served): activates the fetched values, so getString serves them.
package com.google.firebase.remoteconfig;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class zzf implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public zzf(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        Map<String, String> fetched = config.zzjh.zzje.values();
        SharedPreferences.Editor editor = config.active.edit().clear();
        for (Map.Entry<String, String> entry : fetched.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        return Tasks.forResult(!fetched.isEmpty());
    }
}
