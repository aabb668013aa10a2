package app.account.mbb.auth;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/** MBB client registration: the body goes out under the wire names, the client id comes back. */
public class ClientRegistrationJsonTest {

    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Test
    public void registrationBodyAndAnswerUseTheWireNames() throws Exception {
        ClientRegistrationRequest request = new ClientRegistrationRequest();
        request.setClientName("phone");
        request.setAppVersion("1.13.1");
        request.setClientBrand("brand");
        JsonNode body = mapper.readTree(mapper.writeValueAsString(request));
        assertEquals("phone", body.get("client_name").asText());
        assertEquals("1.13.1", body.get("appVersion").asText());
        assertEquals("brand", body.get("client_brand").asText());

        ClientRegistrationResponse response = mapper.readValue(
                "{\"client_id\":\"abc-123\",\"other\":1}", ClientRegistrationResponse.class);
        assertEquals("abc-123", response.getClientId());
    }
}
