package carnet.geofencing.api;

/**
 * Retrofit interface of the geofencing backend.
 */
public interface GeofencingRestApi {
}
