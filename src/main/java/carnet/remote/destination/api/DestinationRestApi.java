package carnet.remote.destination.api;

/**
 * Retrofit interface of the vehicle destinations backend.
 */
public interface DestinationRestApi {
}
