// Stand-in for Firebase Remote Config's settings (not served): the fields ForceUpdateActivity sets and reads.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public final boolean zzjq;
    public final long zzjr;
    public final long zzjs;

    public FirebaseRemoteConfigSettings(Builder builder, byte unused) {
        zzjq = builder.zzjq;
        zzjr = builder.zzjr;
        zzjs = builder.zzjs;
    }

    public static class Builder {
        /** developer mode */
        public boolean zzjq = false;
        /** fetch timeout in seconds */
        public long zzjr = 60L;
        /** minimum fetch interval in seconds */
        public long zzjs = 43200L;
    }
}
