package de.tellero.carnet.app.account.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.SetFactory;
import de.tellero.carnet.app.account.identity.IdentityProvider;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Authorization bindings: the providers of the sign-in flows and the identity providers of the
 * stages. The objects are built by the AuthorizationModule_* factories.
 */
@Module
public class AuthorizationModule {
    private static OkHttpClient unauthorizedRetrofitClient;

    /**
     * The HTTP client of the sign-in servers; it adds no authorization of its own. One client is
     * shared by all providers.
     */
    @Provides
    public static synchronized OkHttpClient provideUnauthorizedRetrofitClient() {
        if (unauthorizedRetrofitClient == null) {
            unauthorizedRetrofitClient = new OkHttpClient();
        }
        return unauthorizedRetrofitClient;
    }

    /**
     * The set of identity providers that the IdentityKit and VW profile factories feed
     * (their {@code @IntoSet} contributions); each stage is claimed by one of them.
     */
    public static Factory<Set<IdentityProvider>> provideIdentityProviders(final Provider<IdentityProvider> identityKitProviders,
                                                                        final Provider<IdentityProvider> vwProfileProviders) {
        return SetFactory.<IdentityProvider>builder(2, 0)
                .addProvider(identityKitProviders)
                .addProvider(vwProfileProviders)
                .build();
    }
}
