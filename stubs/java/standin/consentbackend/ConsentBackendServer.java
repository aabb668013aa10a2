// Stand-in for the consent backends, servers that can't be had here: the document consent service
// (a user's answer to a document such as the speech, CVD or GDC terms, by document key and locale)
// and the terms and conditions service (the consent list of a country, its texts, and a user's
// confirmation of a consent). It keeps the documents, texts and answers in memory and changes them
// on each store, update and confirmation. A user's answer to a document is one consent record
// with its own id; a check makes the record (unanswered) if there is none. A country's consent list
// keeps each version published; the one published last of a document (type and language) is its
// current one. A confirmation must carry (userToken) the access token of the user it names, signed
// in at the sign-in stand-in (401 without a valid one, 403 for another user), and is refused with
// 409 unless it names the current versions of the country's terms of use and data privacy
// documents. Listens on the loopback interface only.
package standin.consentbackend;

import standin.StandInServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import standin.signin.SignInServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConsentBackendServer extends StandInServer {

    private static final Pattern CHECK = Pattern.compile("/documents/([^/]+)/consent");
    private static final Pattern CONSENT = Pattern.compile("/consents/([^/]+)");
    private static final Pattern TEXT = Pattern.compile("/texts/(\\d+)");
    private static final Pattern CONFIRMATION = Pattern.compile("/users/([^/]+)/consents/([^/]+)");

    /** Documents by key: version and text per locale ("de-DE"). */
    private final Map<String, Document> documents = new HashMap<>();
    /** Consent records by id. */
    private final Map<String, ObjectNode> consents = new HashMap<>();
    /** Consent list items (JSON objects) by country key. */
    private final Map<String, ArrayNode> consentLists = new HashMap<>();
    private final List<String> texts = new ArrayList<>();
    /** The current version of each listed document, by "country/type/language". */
    private final Map<String, String> currentVersions = new HashMap<>();
    /** Confirmations by "profileId/consentType". */
    private final Map<String, JsonNode> confirmations = new HashMap<>();

    private static final class Document {
        final String version;
        final Map<String, String> texts = new HashMap<>();

        Document(String version) {
            this.version = version;
        }
    }

    /** Port 0 takes a free port. */
    public ConsentBackendServer(int port) throws IOException {
        super(port);
    }

    /** Adds the text of a document in a locale; the first text of a key makes the document in this version. */
    public synchronized void putDocumentText(String documentKey, String version, String locale, String text) {
        documents.computeIfAbsent(documentKey, key -> new Document(version)).texts.put(locale, text);
    }

    /**
     * Publishes a document in the consent list of a country: its type ("termsOfUse", "dataPrivacy"),
     * the language and version of its text, which is served by this server. It is the document's
     * current version from now on; the ones before stay listed.
     */
    public synchronized void addConsentItem(String country, String type, String language, String version, String text) {
        texts.add(text);
        currentVersions.put(country + "/" + type + "/" + language, version);
        consentLists.computeIfAbsent(country, key -> mapper.createArrayNode()).addObject()
                .put("type", type).put("country", country).put("language", language).put("version", version)
                .put("url", "http://127.0.0.1:" + getPort() + "/texts/" + (texts.size() - 1));
    }

    /** The confirmation kept for the user and consent type, or null. */
    public synchronized JsonNode getConfirmation(String profileId, String consentType) {
        return confirmations.get(profileId + "/" + consentType);
    }

    @Override
    protected synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = query(exchange);
            Matcher matcher;
            if ((matcher = CHECK.matcher(path)).matches() && method.equals("GET")) {
                check(exchange, matcher.group(1), query.get("locale"), query.get("userId"));
            } else if (path.equals("/consents") && method.equals("POST")) {
                JsonNode body = mapper.readTree(readBody(exchange));
                String userId = body.path("userId").asText(null);
                String documentKey = body.path("documentKey").asText(null);
                if (userId == null || !documents.containsKey(documentKey)) {
                    send(exchange, userId == null ? 400 : 404, null);
                    return;
                }
                ObjectNode consent = consentOf(userId, documentKey).put("accepted", body.path("accepted").asBoolean());
                send(exchange, 200, consent);
            } else if ((matcher = CONSENT.matcher(path)).matches() && method.equals("PUT")) {
                ObjectNode consent = consents.get(matcher.group(1));
                if (consent == null) {
                    send(exchange, 404, null);
                    return;
                }
                consent.put("accepted", mapper.readTree(readBody(exchange)).path("accepted").asBoolean());
                send(exchange, 200, consent);
            } else if ((matcher = CONSENT.matcher(path)).matches() && method.equals("GET")) {
                ArrayNode list = consentLists.get(matcher.group(1));
                send(exchange, list == null ? 404 : 200, list);
            } else if ((matcher = TEXT.matcher(path)).matches() && method.equals("GET")) {
                int index = Integer.parseInt(matcher.group(1));
                if (index >= texts.size()) {
                    send(exchange, 404, null);
                    return;
                }
                send(exchange, 200, "text/html", texts.get(index));
            } else if ((matcher = CONFIRMATION.matcher(path)).matches() && method.equals("PUT")) {
                confirm(exchange, matcher.group(1), matcher.group(2), query.get("country"));
            } else {
                send(exchange, 404, null);
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 400, null);
        }
    }

    private void check(HttpExchange exchange, String documentKey, String locale, String userId) throws IOException {
        Document document = documents.get(documentKey);
        if (userId == null) {
            send(exchange, 400, null);
            return;
        }
        if (document == null || !document.texts.containsKey(locale)) {
            send(exchange, 404, null);
            return;
        }
        ObjectNode answer = consentOf(userId, documentKey).deepCopy();
        answer.put("version", document.version).put("locale", locale).put("text", document.texts.get(locale));
        send(exchange, 200, answer);
    }

    /** The user's consent record of the document, made unanswered when there is none. */
    private ObjectNode consentOf(String userId, String documentKey) {
        for (ObjectNode consent : consents.values()) {
            if (userId.equals(consent.path("userId").asText()) && documentKey.equals(consent.path("documentKey").asText())) {
                return consent;
            }
        }
        String id = "consent-" + (consents.size() + 1);
        ObjectNode consent = mapper.createObjectNode().put("documentId", id).put("documentKey", documentKey).put("userId", userId);
        consent.putNull("accepted");
        consents.put(id, consent);
        return consent;
    }

    private void confirm(HttpExchange exchange, String profileId, String consentType, String country) throws IOException {
        JsonNode body = mapper.readTree(readBody(exchange));
        ArrayNode list = consentLists.get(country);
        if (list == null || !country.equals(body.path("country").asText()) || !consentType.equals(body.path("consentType").asText())) {
            send(exchange, list == null ? 404 : 400, null);
            return;
        }
        String user = SignInServer.userOfToken(body.path("userToken").asText(null));
        if (user == null || !user.equals(profileId)) {
            send(exchange, user == null ? 401 : 403, null);
            return;
        }
        if (!isCurrentVersion(country, "termsOfUse", body.path("termsOfUseVersion").asText(null))
                || !isCurrentVersion(country, "dataPrivacy", body.path("dataPrivacyVersion").asText(null))) {
            send(exchange, 409, null);
            return;
        }
        confirmations.put(profileId + "/" + consentType, body);
        send(exchange, 204, null);
    }

    /** Whether the version is the current one of the country's document of the type, in a language. */
    private boolean isCurrentVersion(String country, String type, String version) {
        for (Map.Entry<String, String> current : currentVersions.entrySet()) {
            if (current.getKey().startsWith(country + "/" + type + "/") && current.getValue().equals(version)) {
                return true;
            }
        }
        return false;
    }
}
