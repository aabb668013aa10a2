/*
 * Dagger factory that builds DeleteProfileDataService from five providers. get() asks every
 * provider for a value each time it runs, so each call yields a new service instance with whatever
 * dependencies the providers return at that moment; no instance is cached here.
 */
package de.tellero.carnet.app.account.profile.service;

import dagger.internal.Factory;

import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.VinAndUserProvider;

import javax.inject.Provider;

public final class DeleteProfileDataService_Factory implements Factory<DeleteProfileDataService> {
    /**
     * Providers are held rather than values, so each get() can resolve them afresh.
     */
    private Provider<CancelJobsContext> cancelJobsContextProvider;
    private Provider<VinAndUserProvider> vinAndUserProvider;
    private Provider<DeleteProfileDataRestApi> deleteProfileDataRestApiProvider;
    private Provider<MBBCustomerProfileRestApi> mbbCustomerProfileRestApiProvider;
    private Provider<SessionContext> sessionContextProvider;

    public DeleteProfileDataService_Factory(final Provider<CancelJobsContext> cancelJobsContextProvider, final Provider<VinAndUserProvider> vinAndUserProvider, final Provider<DeleteProfileDataRestApi> deleteProfileDataRestApiProvider, final Provider<MBBCustomerProfileRestApi> mbbCustomerProfileRestApiProvider, final Provider<SessionContext> sessionContextProvider) {
        this.cancelJobsContextProvider = cancelJobsContextProvider;
        this.vinAndUserProvider = vinAndUserProvider;
        this.deleteProfileDataRestApiProvider = deleteProfileDataRestApiProvider;
        this.mbbCustomerProfileRestApiProvider = mbbCustomerProfileRestApiProvider;
        this.sessionContextProvider = sessionContextProvider;
    }

    /**
     * Equivalent to the constructor; it only stores the providers and resolves none of them.
     */
    public static DeleteProfileDataService_Factory create(final Provider<CancelJobsContext> cancelJobsContextProvider, final Provider<VinAndUserProvider> vinAndUserProvider, final Provider<DeleteProfileDataRestApi> deleteProfileDataRestApiProvider, final Provider<MBBCustomerProfileRestApi> mbbCustomerProfileRestApiProvider, final Provider<SessionContext> sessionContextProvider) {
        return new DeleteProfileDataService_Factory(cancelJobsContextProvider, vinAndUserProvider, deleteProfileDataRestApiProvider, mbbCustomerProfileRestApiProvider, sessionContextProvider);
    }

    @Override
    public DeleteProfileDataService get() {
        // Arguments are resolved in the constructor's parameter order; a provider that fails makes
        // get() fail before any service is created.
        return newDeleteProfileDataService(cancelJobsContextProvider.get(),
                vinAndUserProvider.get(),
                deleteProfileDataRestApiProvider.get(),
                mbbCustomerProfileRestApiProvider.get(),
                sessionContextProvider.get());
    }

    /**
     * Creates the service directly from ready dependencies. It can call the protected constructor
     * because this class is in the same package.
     */
    public static DeleteProfileDataService newDeleteProfileDataService(final CancelJobsContext cancelJobsContext, final VinAndUserProvider vinAndUserProvider, final DeleteProfileDataRestApi deleteProfileDataRestApi, final MBBCustomerProfileRestApi mbbCustomerProfileRestApi, final SessionContext sessionContext) {
        return new DeleteProfileDataService(cancelJobsContext, vinAndUserProvider, deleteProfileDataRestApi, mbbCustomerProfileRestApi, sessionContext);
    }
}
