// Stand-in for Firebase Remote Config (not served): reads the app's default values (it ships none).
package com.google.android.gms.internal.firebase_remote_config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class zzew {
    public static Map<String, String> zza$33c3ce5b(Context context) {
        return new HashMap<>();
    }
}
