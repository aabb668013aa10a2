package carnet.remote.honk.api;

/**
 * Retrofit interface of the honk-and-flash backend.
 */
public interface HonkAndFlashRestApi {
}
