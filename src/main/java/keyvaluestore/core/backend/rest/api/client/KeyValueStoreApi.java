package keyvaluestore.core.backend.rest.api.client;

/**
 * Retrofit interface of the key-value store backend.
 */
public interface KeyValueStoreApi {
}
