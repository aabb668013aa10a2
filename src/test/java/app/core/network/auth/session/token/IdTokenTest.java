package app.core.network.auth.session.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.jni.bridge.NativeBridge;
import app.jni.lookup.NativeLookup;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;
import text.codepoint.decode.impl.variant.first.CodePointDecoderA;
import text.codepoint.decode.impl.variant.seventh.CodePointDecoderG;

/** The id token's payload claim is read from base64url text, '-' and '_' included. */
@RunWith(RobolectricTestRunner.class)
public class IdTokenTest {

    // The section separator and the claim name, built by the same hidden-string calls as IdToken.
    private static String separator() {
        return new StringBuilder()
                .appendCodePoint(NativeMixerA.BfDnRgok(1304387075, 1575318480, 2069893779, -840711022))
                .appendCodePoint(NativeLookup.LhjEGw(260399748, 1481219296, 1519160767, -181337337)).toString();
    }

    private static String claimName() {
        return new StringBuilder()
                .appendCodePoint(CodePointDecoderA.decode(694240250, 1539783243, 202670794, -191111574))
                .appendCodePoint(NativeBridge.liG(150429649, 711066429, 397060063, -510594031))
                .appendCodePoint(CodePointDecoderG.decode(1839987227, 1033844110, 608805, -1007336465)).toString();
    }

    @Test
    public void payloadClaimIsDecodedAsBase64Url() {
        String value = "??>>~~";
        String payload = "";
        // pad the value until the encoded payload holds both base64url-only letters
        while (!(payload.contains("-") && payload.contains("_"))) {
            value += " ";
            payload = Base64.getUrlEncoder().withoutPadding().encodeToString(
                    ("{\"" + claimName() + "\":\"" + value + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String separator = separator();
        assertFalse(payload.contains(separator));

        IdToken token = new IdToken("h" + separator + payload + separator + "s");

        assertEquals(value, token.getPayloadClaim());
    }
}
