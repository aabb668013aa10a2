package app.auth.oidc;

import dagger.internal.Factory;

import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.PublicKeyFetcher;
import de.tellero.carnet.app.account.authorization.provider.identitykit.IdentityTokenValidator;

import common.annotation.marker.Generated;

import javax.inject.Provider;

@Generated
public final class SigningKeyResolverFactory implements Factory<IdentityTokenValidator> {
    private final Provider<PublicKeyFetcher> resolverProvider;

    public static SigningKeyResolverFactory create(final Provider<PublicKeyFetcher> publicKeyFetcherProvider) {
        return new SigningKeyResolverFactory(publicKeyFetcherProvider);
    }

    @Override
    public final IdentityTokenValidator get() {
        return new IdentityTokenValidator(this.resolverProvider.get());
    }

    public SigningKeyResolverFactory(final Provider<PublicKeyFetcher> publicKeyFetcherProvider) {
        this.resolverProvider = publicKeyFetcherProvider;
    }
}
