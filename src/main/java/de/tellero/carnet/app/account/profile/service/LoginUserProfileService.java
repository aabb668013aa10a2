/*
 * A profile service without an access token, so every UserProfileService method that fetches its
 * own token stops early: loadUserProfile(profileId) returns null, the send methods return (false,
 * null) and deleteUserVehicle returns false. Only the overloads that take an explicit AccessToken
 * reach a provider.
 */
package de.tellero.carnet.app.account.profile.service;

import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.VinAndUserProvider;

import java.util.Set;

import app.core.network.auth.session.token.AccessToken;

public final class LoginUserProfileService extends UserProfileService {
    public LoginUserProfileService(final Set<IdentityProvider> identityProviders, final SessionContext sessionContext, final VinAndUserProvider vinAndUserProvider) {
        super(identityProviders, sessionContext, vinAndUserProvider);
    }

    @Override
    protected AccessToken getAccessTokenForCurrentUser() {
        // no access token is available to this service
        return null;
    }
}
