package de.tellero.carnet.app.account.authorization.provider.identitykit;

import static org.junit.Assert.assertEquals;

import app.login.credentials.core.type.model.CredentialsType;

import auth.flow.AuthSession;
import auth.flow.AuthSessionState;
import auth.flow.AuthorizationRequest;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.account.authorization.credentials.AccessAndIdentityCredentials;
import de.tellero.carnet.app.state.Stage;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login redirect: its callback parameters become credentials, a malformed one a failed session. */
@RunWith(RobolectricTestRunner.class)
public class CallbackParamsTest {

    private final IdentityKitAuthProvider provider =
            new IdentityKitAuthProvider(null, new OkHttpClient(), new ObjectMapper(), null);
    private final Stage stage = new Stage("test", Stage.StageType.MOCK, true);
    private final AuthorizationRequest request = new AuthorizationRequest("https://login.test", "nonce-1", "verifier-1");

    @Test
    public void redirectBecomesCredentialsWithTheRequestNonce() {
        AuthSession session = provider.createSession("app://callback", request, stage);

        assertEquals(AuthSessionState.CREDENTIALS_RECEIVED, session.getType());
        assertEquals(CredentialsType.ACCESS_AND_IDENTITY_TOKEN, session.getCredentials().getType());
        assertEquals("nonce-1", session.getCredentials().cast(AccessAndIdentityCredentials.class).getNonce());
    }

    @Test
    public void malformedRedirectFragmentFailsTheSession() {
        AuthSession session = provider.createSession("app://callback#1", request, stage);

        assertEquals(AuthSessionState.FAILED, session.getType());
    }
}
