// Stand-in for Firebase Remote Config (not served): the settings store and its lock.
package com.google.android.gms.internal.firebase_remote_config;

import android.content.SharedPreferences;

public class zzev {
    public final Object zzlp = new Object();
    public final SharedPreferences zzlo;

    public zzev(SharedPreferences settings) {
        zzlo = settings;
    }
}
