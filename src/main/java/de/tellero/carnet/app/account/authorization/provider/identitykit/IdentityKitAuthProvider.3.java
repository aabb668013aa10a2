package de.tellero.carnet.app.account.authorization.provider.identitykit;

import de.tellero.carnet.app.account.authorization.provider.AbstractAuthorizationProvider;
import de.tellero.carnet.app.account.consent.service.ConsentScopesRestApi;
import de.tellero.carnet.app.account.profile.model.UpdateMbbStatusDataModel;
import de.tellero.carnet.app.state.Stage;

import common.annotation.marker.Generated;

import app.auth.oidc.EncodedStrings;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import app.core.network.auth.session.token.AccessToken;

/**
 * Authorization provider for the IdentityKit flow.
 */
@Generated
public class IdentityKitAuthProvider extends AbstractAuthorizationProvider {

    private ConsentScopesRestApi createConsentScopesApi(final Stage stage) {
        final String baseUrl = EncodedStrings.buildHeading(stage);
        final Retrofit retrofit = new Retrofit.Builder().client(httpClient).baseUrl(baseUrl).addConverterFactory(JacksonConverterFactory.create(objectMapper)).build();
        return retrofit.create(ConsentScopesRestApi.class);
    }

    @Override
    public boolean updateMbbStatus(final Stage stage, final String mbbUserId, final AccessToken accessToken, final String etag, final UpdateMbbStatusDataModel updateMbbStatusDataModel) {
        return executeCall(this.createProfileApi(stage).updateMbbStatusData(mbbUserId, accessToken.getAuthorizationHeader(), etag, updateMbbStatusDataModel)).isSuccessful();
    }
}
