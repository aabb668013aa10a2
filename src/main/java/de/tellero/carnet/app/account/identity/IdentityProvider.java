/*
 * Pairs an AuthService with a UserProfileProvider, both fixed at construction and exposed as
 * public final fields; each subclass decides through isResponsibleForStage which Stage values it
 * serves.
 */
package de.tellero.carnet.app.account.identity;

import de.tellero.carnet.app.account.profile.provider.UserProfileProvider;
import de.tellero.carnet.app.state.Stage;

import auth.flow.AuthService;

public abstract class IdentityProvider {

    public final AuthService authorizationProvider;
    public final UserProfileProvider userProfileProvider;

    protected IdentityProvider(AuthService authService, UserProfileProvider userProfileProvider) {
        this.authorizationProvider = authService;
        this.userProfileProvider = userProfileProvider;
    }

    public abstract boolean isResponsibleForStage(Stage s);
}
