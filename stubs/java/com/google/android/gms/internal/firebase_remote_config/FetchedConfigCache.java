// Stand-in for Firebase Remote Config (not served): the last fetched values and when they were fetched.
package com.google.android.gms.internal.firebase_remote_config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FetchedConfigCache {
    private static final String FETCH_TIME = "fetch_time_millis";
    private final SharedPreferences fetched;
    private final SharedPreferences store;

    public FetchedConfigCache(Context context) {
        fetched = context.getSharedPreferences("frc_fetched", Context.MODE_PRIVATE);
        store = context.getSharedPreferences(zzeq.STORE, Context.MODE_PRIVATE);
    }

    /** The cache as it is now. */
    public Task<FetchedConfigCache> zzcp() {
        return Tasks.forResult(this);
    }

    long fetchTimeMillis() {
        return fetched.getLong(FETCH_TIME, 0L);
    }

    /** Copies the store's values into the cache. */
    void fetch(long now) {
        SharedPreferences.Editor editor = fetched.edit().clear();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.putLong(FETCH_TIME, now).apply();
    }

    public Map<String, String> values() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : fetched.getAll().entrySet()) {
            if (!FETCH_TIME.equals(entry.getKey())) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return values;
    }
}
