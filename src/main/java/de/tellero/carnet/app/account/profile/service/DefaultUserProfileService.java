/*
 * Supplies UserProfileService with the signed-in user's access token from the
 * AuthorizationService.
 */
package de.tellero.carnet.app.account.profile.service;

import de.tellero.carnet.app.account.identity.IdentityProvider;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.VinAndUserProvider;
import de.tellero.carnet.app.utils.L;

import app.auth.errors.AuthorizationException;

import java.util.Set;

import app.login.session.AuthorizationService;

import app.core.network.auth.session.token.AccessToken;

public final class DefaultUserProfileService extends UserProfileService {
    private final AuthorizationService authorizationService;

    public DefaultUserProfileService(final Set<IdentityProvider> identityProviders, final SessionContext sessionContext, final AuthorizationService authorizationService, final VinAndUserProvider vinAndUserProvider) {
        super(identityProviders, sessionContext, vinAndUserProvider);
        this.authorizationService = authorizationService;
    }

    @Override
    protected AccessToken getAccessTokenForCurrentUser() {
        try {
            return authorizationService.getAccessToken();
        } catch (final AuthorizationException e) {
            L.e(e, "Could not receive access token for user profile service.");
            return null;
        }
    }
}
