package de.tellero.carnet.app.pref.dataplan.service;

/**
 * Retrofit interface of the bundled connectivity (data plan) backend; its calls pass full URLs.
 */
public interface BundledConnectivityRestApi {
}
