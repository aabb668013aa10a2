package de.tellero.carnet.app.account.authorization.provider.identitykit;

import de.tellero.carnet.app.account.authorization.credentials.AccessAndIdentityCredentials;
import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.JwtProcessor;
import de.tellero.carnet.app.account.authorization.provider.AuthorizationProvider;
import de.tellero.carnet.app.account.consent.model.UpdateContractDateRequest;
import de.tellero.carnet.app.account.consent.service.ConsentScopesRestApi;
import de.tellero.carnet.app.account.profile.service.MBBCustomerProfileRestApi;
import de.tellero.carnet.app.state.Stage;
import backend.config.stage.url.profile.StageUrlProvider;

import common.annotation.marker.Generated;

import app.auth.oidc.EncodedStrings;
import app.auth.oidc.OidcTokenApi;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import auth.flow.AuthException;
import app.core.network.auth.session.token.AuthSession;
import app.core.network.auth.session.token.IdToken;
import app.core.network.auth.session.token.AccessToken;
import app.core.network.auth.session.token.RefreshToken;
import app.core.network.auth.session.token.TokenPair;

@Generated
public class IdentityKitAuthProvider extends AuthorizationProvider {

    @Override
    public boolean updateContractDate(AccessToken accessToken, Stage stage, String userId, String validFrom, String validTo, String zoneId) {
        final ConsentScopesRestApi api = createConsentScopesApi(stage);
        final UpdateContractDateRequest updateContractDateRequest = new UpdateContractDateRequest();
        updateContractDateRequest.setUserId(userId);
        updateContractDateRequest.setValidFrom(validFrom);
        updateContractDateRequest.setValidTo(validTo);
        updateContractDateRequest.setZoneId(zoneId);
        return executeCall(api.updateContractDate(accessToken.getAuthorizationHeader(), updateContractDateRequest)).isSuccessful();
    }

    private AuthSession createSession(AccessAndIdentityCredentials credentials, Stage stage) throws AuthException {
        IdToken idToken = credentials.getIdentityToken();
        identityTokenValidator.validateToken(idToken, credentials.getNonce(), stage);
        final TokenPair tokenPair = new TokenPair(credentials.getAccessToken(), null);
        return new AuthSession(tokenPair, idToken);
    }

    @Override
    public IdToken requestToken(AccessToken accessToken, RefreshToken refreshToken, Stage stage) throws AuthException {
        //NO-OP
        return null;
    }

    private MBBCustomerProfileRestApi createProfileApi(Stage stage) {
        final String baseUrl = StageUrlProvider.baseUrl(stage);
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(MBBCustomerProfileRestApi.class);
    }
    private OidcTokenApi createConsentApi(Stage stage) {
        String baseUrl = EncodedStrings.getBaseUrl(stage);
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(OidcTokenApi.class);
    }

    @Override
    public boolean isValidState(String redirectUrl) {
        return redirectUrl != null && redirectUrl.startsWith(EncodedStrings.buildStatusText());
    }

    public static JwtProcessor getJwtProcessor(IdentityKitAuthProvider identityKitAuthProvider) {
        return identityKitAuthProvider.jwtProcessor;
    }

    private final JwtProcessor jwtProcessor;
    private final IdentityTokenValidator identityTokenValidator;

}
