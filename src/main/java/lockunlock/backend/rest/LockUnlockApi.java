package lockunlock.backend.rest;

/**
 * Retrofit interface of the remote lock and unlock backend.
 */
public interface LockUnlockApi {
}
