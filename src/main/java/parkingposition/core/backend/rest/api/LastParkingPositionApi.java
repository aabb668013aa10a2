package parkingposition.core.backend.rest.api;

/**
 * Retrofit interface of the last parking position backend.
 */
public interface LastParkingPositionApi {
}
