package de.tellero.carnet.app.main.search.service;

/**
 * Retrofit interface of the maps places search service.
 */
public interface GooglePlacesRestApiService {
}
