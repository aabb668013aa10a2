// Stand-in for Firebase Remote Config (not served): names the logger that developer mode turns up.
package com.google.android.gms.internal.firebase_remote_config;

public class zzag {
}
