package app.account.spin.rest.api.service;

/**
 * Retrofit interface of the SPIN management backend; the app builds it but calls no endpoint yet.
 */
public interface SpinManagementApi {
}
