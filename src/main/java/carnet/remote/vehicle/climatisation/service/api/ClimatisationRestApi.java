package carnet.remote.vehicle.climatisation.service.api;

/**
 * Retrofit interface of the vehicle climatisation backend.
 */
public interface ClimatisationRestApi {
}
