package app.core.network.auth.session.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.tellero.carnet.app.start.HiddenNames;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The id token's payload claim is read from base64url text, '-' and '_' included. */
@RunWith(RobolectricTestRunner.class)
public class IdTokenTest {

    @Test
    public void payloadClaimIsDecodedAsBase64Url() {
        String value = "??>>~~";
        String payload = "";
        // pad the value until the encoded payload holds both base64url-only letters
        while (!(payload.contains("-") && payload.contains("_"))) {
            value += " ";
            payload = Base64.getUrlEncoder().withoutPadding().encodeToString(
                    ("{\"" + HiddenNames.profileIdClaim() + "\":\"" + value + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String separator = HiddenNames.separator();
        assertFalse(payload.contains(separator));

        IdToken token = new IdToken("h" + separator + payload + separator + "s");

        assertEquals(value, token.getPayloadClaim());
    }
}
