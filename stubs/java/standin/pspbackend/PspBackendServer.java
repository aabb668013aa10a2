// Stand-in for the service partner backend, the online appointment (OTV) backend and the dealer
// appointment backend, servers that can't be had here. It holds a catalogue of service partners,
// the preferred partner and contact channel stored per user and vehicle, and per vehicle the OTV
// configuration and the dealer scheduling's deactivated state. It answers a search from the
// partners it holds (within the distance, in the country when one is given), and changes its
// state on PUT and DELETE; a PUT without a partner id removes the stored partner. An expelled
// partner stays stored but comes back without its KVPS id.
// Each call needs the access token of a user signed in at the sign-in stand-in (401 otherwise);
// one that names a user may only be made by that user (403). Listens on the loopback interface only.
package standin.pspbackend;

import standin.StandInServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import standin.signin.SignInServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PspBackendServer extends StandInServer {

    private static final Pattern USER_PSP = Pattern.compile("/v[12]/users/([^/]+)/vehicles/([^/]+)/psp");
    private static final Pattern OTV = Pattern.compile("/bs/otv/v1/vehicles/([^/]+)/configuration");
    private static final Pattern DEALER = Pattern.compile("/bs/dealerappointment/v1/vehicles/([^/]+)/deactivatedstate");
    private static final double EARTH_RADIUS_KM = 6371.0;

    /** The catalogue, by KVPS id. */
    private final Map<String, Partner> partners = new LinkedHashMap<>();
    /** Stored preferred partner (KVPS id) and contact channel, by "user/vin". */
    private final Map<String, String> storedPartners = new HashMap<>();
    private final Map<String, String> contactChannels = new HashMap<>();
    private final Map<String, String> otvConfigurations = new HashMap<>();
    private final Set<String> deactivatedVehicles = new HashSet<>();

    private static final class Partner {
        final String id;
        final String kvpsid;
        final String name;
        final String street;
        final String zipCode;
        final String city;
        final String countryCode;
        final Double latitude;
        final Double longitude;
        boolean expelled;

        Partner(String id, String kvpsid, String name, String street, String zipCode, String city, String countryCode,
                Double latitude, Double longitude) {
            this.id = id;
            this.kvpsid = kvpsid;
            this.name = name;
            this.street = street;
            this.zipCode = zipCode;
            this.city = city;
            this.countryCode = countryCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** Port 0 takes a free port. */
    public PspBackendServer(int port) throws IOException {
        super(port);
    }

    /** Adds a partner to the catalogue; a null latitude or longitude leaves it without a position. */
    public synchronized void addPartner(String kvpsid, String name, String street, String zipCode, String city,
            String countryCode, Double latitude, Double longitude) {
        String id = kvpsid.substring(kvpsid.length() - 5);
        partners.put(kvpsid, new Partner(id, kvpsid, name, street, zipCode, city, countryCode, latitude, longitude));
    }

    /** The partner leaves the brand's network: it is no longer found, and a stored choice of it is expelled. */
    public synchronized void expelPartner(String kvpsid) {
        partners.get(kvpsid).expelled = true;
    }

    public synchronized String getStoredPartner(String userId, String vin) {
        return storedPartners.get(userId + "/" + vin);
    }

    public synchronized String getContactChannel(String userId, String vin) {
        return contactChannels.get(userId + "/" + vin);
    }

    public synchronized boolean isSchedulingDeactivated(String vin) {
        return deactivatedVehicles.contains(vin);
    }

    public synchronized boolean hasOtvConfiguration(String vin) {
        return otvConfigurations.containsKey(vin);
    }

    @Override
    protected synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String user = SignInServer.userOf(exchange);
            Matcher matcher;
            if (user == null) {
                send(exchange, 401, null, null);
            } else if ((matcher = USER_PSP.matcher(path)).matches()) {
                if (!user.equals(matcher.group(1))) {
                    send(exchange, 403, null, null);
                } else if (method.equals("GET")) {
                    getStoredPartner(exchange, matcher.group(1) + "/" + matcher.group(2));
                } else if (method.equals("PUT")) {
                    storePartner(exchange, matcher.group(1) + "/" + matcher.group(2));
                } else {
                    send(exchange, 405, null, null);
                }
            } else if (path.equals("/v2/service-partners") && method.equals("GET")) {
                search(exchange);
            } else if ((matcher = OTV.matcher(path)).matches()) {
                String vin = matcher.group(1);
                if (method.equals("GET")) {
                    String configuration = otvConfigurations.get(vin);
                    if (configuration == null) {
                        send(exchange, 204, null, null);
                    } else {
                        send(exchange, 200, "application/vnd.vwg.mbb.onlineTerminvereinbarung_v2_0_1+xml", configuration);
                    }
                } else if (method.equals("PUT")) {
                    otvConfigurations.put(vin, new String(readBody(exchange), StandardCharsets.UTF_8));
                    send(exchange, 204, null, null);
                } else {
                    send(exchange, 405, null, null);
                }
            } else if ((matcher = DEALER.matcher(path)).matches()) {
                String vin = matcher.group(1);
                if (method.equals("PUT")) {
                    deactivatedVehicles.add(vin);
                    otvConfigurations.remove(vin);
                    send(exchange, 204, null, null);
                } else if (method.equals("DELETE")) {
                    deactivatedVehicles.remove(vin);
                    send(exchange, 204, null, null);
                } else {
                    send(exchange, 405, null, null);
                }
            } else {
                send(exchange, 404, null, null);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, null, null);
        }
    }

    private void getStoredPartner(HttpExchange exchange, String key) throws IOException {
        String kvpsid = storedPartners.get(key);
        if (kvpsid == null) {
            send(exchange, 404, null, null);
            return;
        }
        send(exchange, 200, "application/json", mapper.writeValueAsString(toJson(partners.get(kvpsid))));
    }

    private void storePartner(HttpExchange exchange, String key) throws IOException {
        JsonNode body = mapper.readTree(readBody(exchange));
        String kvpsid = body.path("id").asText(null);
        String channel = body.path("preferredContactChannel").asText(null);
        if (kvpsid == null) {
            storedPartners.remove(key);
            contactChannels.remove(key);
            send(exchange, 200, "application/json", "{}");
            return;
        }
        Partner partner = partners.get(kvpsid);
        if (partner == null || partner.expelled || !("phone".equals(channel) || "email".equals(channel))) {
            send(exchange, 400, null, null);
            return;
        }
        storedPartners.put(key, kvpsid);
        contactChannels.put(key, channel);
        // The store result carries no data; the app only checks that it came.
        send(exchange, 200, "application/json", "{}");
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        double latitude = Double.parseDouble(query.get("latitude"));
        double longitude = Double.parseDouble(query.get("longitude"));
        double distance = Double.parseDouble(query.get("distance"));
        String countryCode = query.get("countryCode");
        ObjectNode result = mapper.createObjectNode();
        ArrayNode list = result.putArray("servicePartners");
        for (Partner partner : partners.values()) {
            if (partner.expelled || (countryCode != null && !countryCode.isEmpty()
                    && !countryCode.equalsIgnoreCase(partner.countryCode))) {
                continue;
            }
            // A partner without a position can't be placed; it is sent as it is stored.
            if (partner.latitude == null || partner.longitude == null
                    || distanceKm(latitude, longitude, partner.latitude, partner.longitude) <= distance) {
                list.add(toJson(partner));
            }
        }
        send(exchange, 200, "application/json", mapper.writeValueAsString(result));
    }

    private ObjectNode toJson(Partner partner) {
        ObjectNode node = mapper.createObjectNode();
        node.put("id", partner.id);
        if (!partner.expelled) {
            node.put("kvpsid", partner.kvpsid);
        }
        node.put("name", partner.name);
        ObjectNode address = node.putObject("address");
        address.put("street", partner.street);
        address.put("zipCode", partner.zipCode);
        address.put("city", partner.city);
        address.put("countryCode", partner.countryCode);
        if (partner.latitude != null && partner.longitude != null) {
            address.put("latitude", partner.latitude);
            address.put("longitude", partner.longitude);
        }
        return node;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }
}
