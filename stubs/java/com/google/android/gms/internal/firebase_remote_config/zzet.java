// Stand-in for Firebase Remote Config (not served): a fetch that goes to the store only when the
// cached values are older than the minimum fetch interval.
package com.google.android.gms.internal.firebase_remote_config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class zzet implements Continuation<FetchedConfigCache, Task<FetchedConfigCache>> {
    private final zzeq handler;
    private final boolean developerMode;
    private final long minimumFetchIntervalSeconds;

    public zzet(zzeq handler, boolean developerMode, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.developerMode = developerMode;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<FetchedConfigCache> then(Task<FetchedConfigCache> cached) {
        FetchedConfigCache cache = cached.getResult();
        long now = System.currentTimeMillis();
        if (developerMode || now - cache.fetchTimeMillis() >= minimumFetchIntervalSeconds * 1000L) {
            cache.fetch(now);
        }
        return Tasks.forResult(cache);
    }
}
