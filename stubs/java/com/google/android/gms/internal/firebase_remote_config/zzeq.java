// Stand-in for Firebase Remote Config's fetch handler (not served). The "server" is a local store, the
// SharedPreferences file STORE: what is stored there (key -> string value) is what a fetch serves.
package com.google.android.gms.internal.firebase_remote_config;

import java.util.concurrent.Executor;

public class zzeq {
    public static final String STORE = "remote_config_store";
    /** default minimum fetch interval in seconds (12 h) */
    public static final long zzkv = 43200L;

    public final zzev zzjj;
    public final FetchedConfigCache zzje;
    public final Executor zzjd;

    public zzeq(zzev settings, FetchedConfigCache fetched, Executor executor) {
        zzjj = settings;
        zzje = fetched;
        zzjd = executor;
    }
}
