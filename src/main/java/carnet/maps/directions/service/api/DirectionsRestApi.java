package carnet.maps.directions.service.api;

/**
 * Retrofit interface of the maps directions service.
 */
public interface DirectionsRestApi {
}
