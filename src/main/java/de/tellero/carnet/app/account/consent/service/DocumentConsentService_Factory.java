/*
 * Dagger factory for DocumentConsentService that holds one provider for each constructor argument.
 * get() resolves all four providers and builds a new service on every call, with no caching here.
 * create wraps the providers, and newDocumentConsentService builds the service straight from ready
 * instances. Sharing the package lets the factory call the service's protected constructor.
 */
package de.tellero.carnet.app.account.consent.service;

import dagger.internal.Factory;

import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.VinAndUserProvider;

import javax.inject.Provider;

public final class DocumentConsentService_Factory implements Factory {
	private Provider<ConsentRestApi> consentRestApiProvider;
	private Provider<CancelJobsContext> cancelJobsContextProvider;
	private Provider<VinAndUserProvider> vinAndUserProvider;
	private Provider<SessionContext> sessionContextProvider;

	public DocumentConsentService_Factory(Provider<ConsentRestApi> consentRestApiProvider, Provider<CancelJobsContext> cancelJobsContextProvider, Provider<VinAndUserProvider> vinAndUserProvider, Provider<SessionContext> sessionContextProvider) {
		this.consentRestApiProvider = consentRestApiProvider;
		this.cancelJobsContextProvider = cancelJobsContextProvider;
		this.vinAndUserProvider = vinAndUserProvider;
		this.sessionContextProvider = sessionContextProvider;
	}

	public static DocumentConsentService_Factory create(Provider<ConsentRestApi> consentRestApiProvider, Provider<CancelJobsContext> cancelJobsContextProvider, Provider<VinAndUserProvider> vinAndUserProvider, Provider<SessionContext> sessionContextProvider) {
		return new DocumentConsentService_Factory(consentRestApiProvider, cancelJobsContextProvider, vinAndUserProvider, sessionContextProvider);
	}

	public static DocumentConsentService newDocumentConsentService(ConsentRestApi consentRestApi, CancelJobsContext cancelJobsContext, VinAndUserProvider vinAndUserProvider, SessionContext sessionContext) {
		return new DocumentConsentService(consentRestApi, cancelJobsContext, vinAndUserProvider, sessionContext);
	}

	@Override
	public final Object get() {
		// The providers are resolved in constructor-argument order: the REST API, the cancel-jobs
		// context, the vin-and-user provider, then the session context.
		return new DocumentConsentService(consentRestApiProvider.get(), cancelJobsContextProvider.get(), vinAndUserProvider.get(), sessionContextProvider.get());
	}
}
