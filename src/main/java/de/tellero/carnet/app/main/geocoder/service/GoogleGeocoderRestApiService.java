package de.tellero.carnet.app.main.geocoder.service;

/**
 * Retrofit interface of the maps geocoding service.
 */
public interface GoogleGeocoderRestApiService {
}
