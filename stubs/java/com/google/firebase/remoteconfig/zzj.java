// Stand-in for Firebase Remote Config (not served): turns a finished fetch into a result-less task.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class zzj {
    public static final SuccessContinuation<Object, Void> zzjm = fetched -> Tasks.forResult(null);
}
