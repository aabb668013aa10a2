package de.tellero.carnet.app.account.authorization.provider.identitykit;

import static org.junit.Assert.assertThrows;

import app.core.network.auth.session.token.IdToken;

import auth.flow.AuthException;

import de.tellero.carnet.app.account.authorization.provider.identitykit.jwt.PublicKeyFetcher;
import de.tellero.carnet.app.start.HiddenNames;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.utils.Configuration_;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The id token check: signature by the stage's key, issuer, nonce, remaining lifetime, audience. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTokenValidatorTest {

    private static final String ISSUER = "https://issuer.test";
    private static final String AUDIENCE = "client-a";
    private static final long TEN_MINUTES = 600_000L;

    private final Stage stage = new Stage("test", Stage.StageType.PRODUCTION, true);
    private KeyPair stageKey;
    private IdentityTokenValidator validator;

    private static KeyPair newKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    @Before
    public void setUp() throws Exception {
        Configuration_.getInstance_(RuntimeEnvironment.getApplication());
        System.setProperty("identitykit.issuer.test", ISSUER);
        System.setProperty("identitykit.clientId.test", AUDIENCE);
        stageKey = newKey();
        final Key publicKey = stageKey.getPublic();
        validator = new IdentityTokenValidator(new PublicKeyFetcher(null, null) {
            @Override
            public Key getSigningKey(String keyId, Stage keyStage) {
                return "k1".equals(keyId) ? publicKey : null;
            }
        });
    }

    @After
    public void tearDown() {
        System.clearProperty("identitykit.issuer.test");
        System.clearProperty("identitykit.clientId.test");
    }

    private static IdToken token(PrivateKey key, String issuer, String audience, long lifetime, String nonce) {
        return new IdToken(Jwts.builder()
                .setHeaderParam("kid", "k1")
                .setIssuer(issuer)
                .setAudience(audience)
                .setExpiration(new Date(System.currentTimeMillis() + lifetime))
                .claim(HiddenNames.nonceClaim(), PkceCodeUtils.sha256Hex(nonce))
                .signWith(SignatureAlgorithm.RS256, key)
                .compact());
    }

    @Test
    public void acceptsATokenSignedWithTheStageKeyAndRejectsEachFailedCheck() throws Exception {
        PrivateKey key = stageKey.getPrivate();
        IdToken foreignSignature = token(newKey().getPrivate(), ISSUER, AUDIENCE, TEN_MINUTES, "n-1");
        IdToken otherIssuer = token(key, "https://other.test", AUDIENCE, TEN_MINUTES, "n-1");
        IdToken shortLifetime = token(key, ISSUER, AUDIENCE, 30_000L, "n-1");
        IdToken otherAudience = token(key, ISSUER, "client-b", TEN_MINUTES, "n-1");
        IdToken valid = token(key, ISSUER, AUDIENCE, TEN_MINUTES, "n-1");
        // accepted as signed with the stage key; each changed part is refused
        validator.validateToken(valid, "n-1", stage);

        assertThrows(AuthException.class, () -> validator.validateToken(foreignSignature, "n-1", stage));
        assertThrows(AuthException.class, () -> validator.validateToken(otherIssuer, "n-1", stage));
        assertThrows(AuthException.class, () -> validator.validateToken(shortLifetime, "n-1", stage));
        assertThrows(AuthException.class, () -> validator.validateToken(otherAudience, "n-1", stage));
        assertThrows(AuthException.class, () -> validator.validateToken(valid, "n-2", stage));
    }
}
