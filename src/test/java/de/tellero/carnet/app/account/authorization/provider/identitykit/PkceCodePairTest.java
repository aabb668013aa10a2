package de.tellero.carnet.app.account.authorization.provider.identitykit;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A PKCE pair: a fresh 43-letter base64url verifier. */
@RunWith(RobolectricTestRunner.class)
public class PkceCodePairTest {

    @Test
    public void verifierIsFreshBase64Url() {
        PkceCodePair pair = new PkceCodePair();
        PkceCodePair other = new PkceCodePair();

        assertTrue(pair.getCodeVerifier(), pair.getCodeVerifier().matches("[A-Za-z0-9_-]{43}"));
        assertNotEquals(pair.getCodeVerifier(), other.getCodeVerifier());
    }
}
