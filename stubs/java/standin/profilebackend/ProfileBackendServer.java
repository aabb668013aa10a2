// Stand-in for the user profile backends, servers that can't be had here: the WeProfile customer
// profile (identity, personal and MBB status data per profile), the vehicle user management (the
// vehicles of a user with their car data), the account integrity service (checks a profile's
// mandatory fields, prepares the completion form), the VW-Profile service (one profile document
// per user) and the delete-data service. It keeps the profiles and vehicles, changes them on save
// and delete and answers from them. Each save of personal data gives the profile a new version
// (ETag), as does an update of its MBB status data; a save that names another version than the
// current one is refused with 412. Each call (but the completion form, a page for the browser)
// needs the access token of a user signed in at the sign-in stand-in (401 otherwise), and one that
// names a profile, or the MBB user of one, may only be made by that profile's user (403); the user
// of a vehicle call is the token's. Listens on the loopback interface only.
package standin.profilebackend;

import standin.StandInServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import standin.signin.SignInServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileBackendServer extends StandInServer {

    private static final Pattern CUSTOMER_DATA = Pattern.compile("/customers/([^/]+)/(identityData|personalData|mbbStatusData)");
    private static final Pattern VEHICLE = Pattern.compile("/vehicles/([^/]+)");
    private static final Pattern INTEGRITY = Pattern.compile("/profiles/([^/]+)/integrity");
    private static final Pattern PROFILE = Pattern.compile("/profiles/([^/]+)");
    private static final Pattern COMPLETION_FORM = Pattern.compile("/profile-completion/([^/]+)");
    private static final Pattern MBB_USER_VEHICLE = Pattern.compile("/users/([^/]+)/vehicles/([^/]+)");
    /** The personal data fields the common mandatory field set asks for. */
    private static final String[] MANDATORY_PERSONAL_FIELDS = {"firstName", "lastName", "countryOfResidence"};

    private final Map<String, WeProfile> weProfiles = new HashMap<>();
    private final Map<String, ObjectNode> vwProfiles = new HashMap<>();
    /** The completion forms prepared, by profile id: the page to return to when done. */
    private final Map<String, String> completionForms = new HashMap<>();

    private static final class WeProfile {
        final Map<String, JsonNode> data = new HashMap<>();
        final ArrayNode vehicles;
        int version = 1;

        WeProfile(ArrayNode vehicles) {
            this.vehicles = vehicles;
        }

        String etag() {
            return "\"" + version + "\"";
        }
    }

    /** Port 0 takes a free port. */
    public ProfileBackendServer(int port) throws IOException {
        super(port);
    }

    /** Adds or replaces a WeProfile profile with its three data sets (JSON objects) and no vehicles. */
    public synchronized void putWeProfile(String profileId, String identityData, String personalData, String mbbStatusData)
            throws IOException {
        WeProfile profile = new WeProfile(mapper.createArrayNode());
        profile.data.put("identityData", mapper.readTree(identityData));
        profile.data.put("personalData", mapper.readTree(personalData));
        profile.data.put("mbbStatusData", mapper.readTree(mbbStatusData));
        weProfiles.put(profileId, profile);
    }

    /** Gives the user a vehicle with its car data (a JSON object naming the "vin"). */
    public synchronized void addUserVehicle(String profileId, String carData) throws IOException {
        weProfiles.get(profileId).vehicles.add(mapper.readTree(carData));
    }

    /** Adds or replaces a VW-Profile document (a JSON object naming its "id"). */
    public synchronized void putVwProfile(String profile) throws IOException {
        ObjectNode node = (ObjectNode) mapper.readTree(profile);
        vwProfiles.put(node.path("id").asText(), node);
    }

    @Override
    protected synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String subject = SignInServer.userOf(exchange);
            Matcher matcher;
            if ((matcher = COMPLETION_FORM.matcher(path)).matches() && method.equals("GET")) {
                completionForm(exchange, matcher.group(1));
            } else if (subject == null) {
                send(exchange, 401, null);
            } else if (!namesUser(path, subject)) {
                send(exchange, 403, null);
            } else if ((matcher = MBB_USER_VEHICLE.matcher(path)).matches() && method.equals("DELETE")) {
                deleteVehicleOfMbbUser(exchange, matcher.group(1), matcher.group(2));
            } else if ((matcher = PROFILE.matcher(path)).matches() && method.equals("DELETE")) {
                String id = matcher.group(1);
                boolean known = weProfiles.remove(id) != null | vwProfiles.remove(id) != null;
                send(exchange, known ? 204 : 404, null);
            } else if ((matcher = CUSTOMER_DATA.matcher(path)).matches()) {
                customerData(exchange, method, matcher.group(1), matcher.group(2));
            } else if (path.equals("/vehicles") || (matcher = VEHICLE.matcher(path)).matches()) {
                vehicles(exchange, method, subject, path.equals("/vehicles") ? null : matcher.group(1));
            } else if ((matcher = INTEGRITY.matcher(path)).matches() && method.equals("GET")) {
                checkIntegrity(exchange, matcher.group(1));
            } else if (path.equals("/profile-completion") && method.equals("POST") && subject != null) {
                JsonNode body = mapper.readTree(readBody(exchange));
                completionForms.put(subject, body.path("successUrl").asText());
                ObjectNode result = mapper.createObjectNode().put("url", "http://127.0.0.1:" + getPort() + "/profile-completion/" + subject);
                send(exchange, 200, result);
            } else if ((matcher = PROFILE.matcher(path)).matches()) {
                vwProfile(exchange, method, matcher.group(1));
            } else {
                send(exchange, 404, null);
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 400, null);
        }
    }

    /** Whether the profile (or MBB user) the path names, if any, is the signed-in user's. */
    private boolean namesUser(String path, String user) {
        Matcher matcher = MBB_USER_VEHICLE.matcher(path);
        if (matcher.matches()) {
            WeProfile profile = profileOfMbbUser(matcher.group(1));
            return profile == null || profile == weProfiles.get(user);
        }
        for (Pattern pattern : new Pattern[] {CUSTOMER_DATA, INTEGRITY, PROFILE}) {
            if ((matcher = pattern.matcher(path)).matches()) {
                return user.equals(matcher.group(1));
            }
        }
        return true;
    }

    private void customerData(HttpExchange exchange, String method, String id, String set) throws IOException {
        WeProfile profile = weProfiles.get(id);
        if (profile == null) {
            send(exchange, 404, null);
        } else if (method.equals("GET")) {
            exchange.getResponseHeaders().set("ETag", profile.etag());
            send(exchange, 200, profile.data.get(set));
        } else if (method.equals("PUT") && !set.equals("identityData")) {
            if (!profile.etag().equals(exchange.getRequestHeaders().getFirst("If-Match"))) {
                send(exchange, 412, null);
                return;
            }
            JsonNode body = mapper.readTree(readBody(exchange));
            if (!body.isObject()) {
                send(exchange, 400, null);
                return;
            }
            // Personal data is replaced; an MBB status update changes the fields it names.
            profile.data.put(set, set.equals("personalData") ? body : ((ObjectNode) profile.data.get(set).deepCopy()).setAll((ObjectNode) body));
            profile.version++;
            exchange.getResponseHeaders().set("ETag", profile.etag());
            send(exchange, 204, null);
        } else {
            send(exchange, 405, null);
        }
    }

    private void vehicles(HttpExchange exchange, String method, String subject, String vin) throws IOException {
        WeProfile profile = subject == null ? null : weProfiles.containsKey(subject) ? weProfiles.get(subject) : profileOfMbbUser(subject);
        if (profile == null) {
            send(exchange, 404, null);
        } else if (vin == null && method.equals("GET")) {
            send(exchange, 200, mapper.createObjectNode().set("vehicles", profile.vehicles));
        } else if (vin == null && method.equals("PUT")) {
            JsonNode car = mapper.readTree(readBody(exchange));
            String carVin = car.path("vin").asText(null);
            if (carVin == null) {
                send(exchange, 400, null);
                return;
            }
            removeVehicle(profile.vehicles, carVin);
            profile.vehicles.add(car);
            send(exchange, 204, null);
        } else if (vin != null && method.equals("DELETE")) {
            send(exchange, removeVehicle(profile.vehicles, vin) ? 204 : 404, null);
        } else {
            send(exchange, 405, null);
        }
    }

    private void deleteVehicleOfMbbUser(HttpExchange exchange, String mbbUserId, String vin) throws IOException {
        WeProfile profile = profileOfMbbUser(mbbUserId);
        send(exchange, profile != null && removeVehicle(profile.vehicles, vin) ? 204 : 404, null);
    }

    private WeProfile profileOfMbbUser(String mbbUserId) {
        for (WeProfile profile : weProfiles.values()) {
            if (mbbUserId.equals(profile.data.get("mbbStatusData").path("mbbUserId").asText(null))) {
                return profile;
            }
        }
        return null;
    }

    private void checkIntegrity(HttpExchange exchange, String id) throws IOException {
        WeProfile profile = weProfiles.get(id);
        if (profile == null) {
            send(exchange, 404, null);
            return;
        }
        JsonNode personal = profile.data.get("personalData");
        JsonNode mbbStatus = profile.data.get("mbbStatusData");
        ObjectNode result = mapper.createObjectNode();
        ArrayNode missing = mapper.createArrayNode();
        for (String field : MANDATORY_PERSONAL_FIELDS) {
            if (personal.path(field).asText("").isEmpty()) {
                missing.addObject().put("fieldName", "PersonalData." + field);
            }
        }
        boolean spinDefined = mbbStatus.path("spinDefined").asBoolean();
        if (!spinDefined) {
            missing.addObject().put("fieldName", "MbbStatusData.spinDefined");
        }
        result.put("mbbIdStatus", !mbbStatus.path("mbbUserId").asText("").isEmpty());
        result.put("spinStatus", spinDefined);
        result.put("mandatoryFieldsStatus", missing.isEmpty());
        result.set("missingMandatoryFields", missing);
        send(exchange, 200, result);
    }

    /** A plain page naming what is missing, with a link back to the page the app waits for. */
    private void completionForm(HttpExchange exchange, String id) throws IOException {
        String returnUrl = completionForms.get(id);
        if (returnUrl == null) {
            send(exchange, 404, null);
            return;
        }
        String page = "<html><body><p>Complete the profile " + id + "</p><a href=\"" + returnUrl + "\">Done</a></body></html>";
        send(exchange, 200, "text/html", page);
    }

    private void vwProfile(HttpExchange exchange, String method, String id) throws IOException {
        ObjectNode profile = vwProfiles.get(id);
        if (profile == null) {
            send(exchange, 404, null);
        } else if (method.equals("GET")) {
            send(exchange, 200, profile);
        } else if (method.equals("PUT")) {
            JsonNode body = mapper.readTree(readBody(exchange));
            if (!body.isObject() || !id.equals(body.path("id").asText(null))) {
                send(exchange, 400, null);
                return;
            }
            vwProfiles.put(id, (ObjectNode) body);
            send(exchange, 204, null);
        } else {
            send(exchange, 405, null);
        }
    }

    private static boolean removeVehicle(ArrayNode vehicles, String vin) {
        for (Iterator<JsonNode> it = vehicles.elements(); it.hasNext(); ) {
            if (vin.equals(it.next().path("vin").asText(null))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** The server it listens on, for the sign-in stand-in that serves the same base URL. */
    public HttpServer getServer() {
        return server;
    }
}
