/*
 * Wraps a raw identity token string. getPayloadClaim splits it on a two code point separator,
 * Base64url-decodes the second section, parses that as JSON with Jackson and returns the text of
 * one field, whose name is built from three code points. An empty string is returned when the
 * token is null, the JSON cannot be read, or the field is absent.
 */
package app.core.network.auth.session.token;

import android.util.Base64;

import text.codepoint.decode.impl.variant.seventh.CodePointDecoderG;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import text.codepoint.decode.impl.variant.first.CodePointDecoderA;

import androidx.annotation.Keep;

import java.io.IOException;

import app.jni.lookup.NativeLookup;

import selvotro.izfwhm.bxh.pyha.xygomfztd.NativeMixerA;

import app.jni.bridge.NativeBridge;

@Keep
public class IdToken {

    private final String identityToken;

    public IdToken(String token) {
        this.identityToken = token;
    }

    public String getToken() {
        return identityToken;
    }

    public String getPayloadClaim() {
        // Empty default, returned unchanged when the token is null or parsing throws IOException.
        String payloadString = new StringBuilder().toString().intern();
        if (identityToken != null) {
            StringBuilder key = new StringBuilder();
            key.appendCodePoint(NativeMixerA.BfDnRgok(1304387075, 1575318480, 2069893779, -840711022));
            key.appendCodePoint(NativeLookup.LhjEGw(260399748, 1481219296, 1519160767, -181337337));
            // split treats the separator as a regular expression; a token without it yields a
            // single section, and sections[1] then throws ArrayIndexOutOfBoundsException, which
            // the catch below does not handle.
            String sections[] = identityToken.split(key.toString().intern());

            ObjectMapper mapper = new ObjectMapper();
            JsonNode node;
            try {
                // Decodes with the URL-safe alphabet and no padding or line wraps; an IOException
                // from readTree leaves the empty default in place.
                node = mapper.readTree(Base64.decode(sections[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                StringBuilder path = new StringBuilder();
                path.appendCodePoint(CodePointDecoderA.decode(694240250, 1539783243, 202670794, -191111574));
                path.appendCodePoint(NativeBridge.liG(150429649, 711066429, 397060063, -510594031));
                path.appendCodePoint(CodePointDecoderG.decode(1839987227, 1033844110, 608805, -1007336465));
                // path returns a missing node for an absent field, and asText then gives the empty
                // default instead of throwing.
                payloadString = node.path(path.toString().intern()).asText(new StringBuilder().toString().intern());
            } catch (IOException e) {
            }
        }

        return payloadString;
    }

    /**
     * Equality depends only on the token string; two null strings are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IdToken)) {
            return false;
        }
        IdToken other = (IdToken) obj;
        if (identityToken == null) {
            return other.identityToken == null;
        } else {
            return identityToken.equals(other.identityToken);
        }
    }
}
