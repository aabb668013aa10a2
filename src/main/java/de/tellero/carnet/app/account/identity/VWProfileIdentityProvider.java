/*
 * Identity provider that claims every Stage for which isMod3Stage is false. This is the exact
 * complement of WeProfileIdentityProvider, so for any stage exactly one of the two answers true.
 */
package de.tellero.carnet.app.account.identity;

import de.tellero.carnet.app.account.profile.provider.UserProfileProvider;
import de.tellero.carnet.app.state.Stage;

import auth.flow.AuthService;

public final class VWProfileIdentityProvider extends IdentityProvider {

    public VWProfileIdentityProvider(AuthService authService, UserProfileProvider userProfileProvider) {
        super(authService, userProfileProvider);
    }

    @Override
    public final boolean isResponsibleForStage(Stage s) {
        return !s.isMod3Stage();
    }


}
