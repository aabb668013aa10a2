/*
 * Identity provider that claims exactly the Stages whose isMod3Stage is true; it only passes the
 * two services to the base class and holds no state of its own.
 */
package de.tellero.carnet.app.account.identity;

import de.tellero.carnet.app.account.profile.provider.UserProfileProvider;
import de.tellero.carnet.app.state.Stage;

import auth.flow.AuthService;

public final class WeProfileIdentityProvider extends IdentityProvider {

    public WeProfileIdentityProvider(AuthService authService, UserProfileProvider userProfileProvider) {
        super(authService, userProfileProvider);
    }

    @Override
    public final boolean isResponsibleForStage(Stage s) {
        return s.isMod3Stage();
    }

}
