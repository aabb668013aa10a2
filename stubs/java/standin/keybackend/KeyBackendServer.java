// Stand-in for the mobile key backend, the server that checks devices for the digital key, installs
// and personalizes the cardlet and the trustlet, provisions mobile keys to cars and keeps the key
// permissions; it can't be had here. It keeps users, vehicles, secure elements, TEEs, permissions,
// activities and trusted devices, and moves them on each call: a request is pending until it is
// polled once, a personalization task takes its steps as the device answers them, a key is
// installed when the device confirms it. Trusted-UI confirmations come as a hex message or as the
// words SUCCESS and CANCELED. A device is eligible unless its check names no secure element or TEE,
// or one (or a device IMEI) the backend refuses. Each call needs the access token of a user signed
// in at the sign-in stand-in (401 otherwise); one under users/<id> may only be made by that user
// (403). Listens on the loopback interface only.
package standin.keybackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import standin.signin.SignInServer;

public class KeyBackendServer {

    private static final int TASK_STEPS = 2;

    private final HttpServer server;
    private final ObjectMapper mapper = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    private final Map<String, String> userIdsByEmail = new HashMap<>();
    private final Map<String, Vehicle> vehicles = new HashMap<>();
    private final Map<String, Hardware> secureElements = new HashMap<>();
    private final Map<String, Hardware> tees = new HashMap<>();
    private final Map<String, ObjectNode> permissions = new LinkedHashMap<>();
    private final Map<String, String> vTansByPermission = new HashMap<>();
    private final Map<String, String> pendingKeys = new HashMap<>();
    private final List<ObjectNode> activities = new ArrayList<>();
    private final Map<String, ObjectNode> trustedDevices = new LinkedHashMap<>();
    private final Map<String, String> vTansByDevice = new HashMap<>();
    private final Set<String> refusedHardware = new HashSet<>();

    private static final class Vehicle {
        final String primaryUserId;
        final String spin;

        Vehicle(String primaryUserId, String spin) {
            this.primaryUserId = primaryUserId;
            this.spin = spin;
        }
    }

    /** A secure element or a TEE: its eligibility, what is installed on it and its open work. */
    private static final class Hardware {
        String eligibility = "NOT_CHECKED";
        boolean installed;
        boolean personalized;
        boolean pushRegistered;
        final Map<String, String[]> requests = new HashMap<>();
        final Map<String, Integer> taskSteps = new LinkedHashMap<>();
    }

    /** Port 0 takes a free port. */
    public KeyBackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public synchronized void addUser(String userId, String email) {
        userIdsByEmail.put(email.toLowerCase(Locale.ROOT), userId);
    }

    /** A vehicle with its primary user and the S-PIN that authorizes granting keys for it. */
    public synchronized void addVehicle(String vin, String primaryUserId, String spin) {
        vehicles.put(vin, new Vehicle(primaryUserId, spin));
    }

    /** A secure element, TEE (by id) or device (by IMEI) whose eligibility check finds it not eligible. */
    public synchronized void refuseHardware(String id) {
        refusedHardware.add(id);
    }

    /** The vTAN the vehicle shows for a permission granted with vTAN confirmation. */
    public synchronized String getPermissionVTan(String permissionId) {
        return vTansByPermission.get(permissionId);
    }

    /** The vTAN the vehicle shows for registering a trusted device. */
    public synchronized String getDeviceVTan(String teeId) {
        return vTansByDevice.get(teeId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            JsonNode body = readBody(exchange);
            String user = SignInServer.userOf(exchange);
            Object answer;
            synchronized (this) {
                answer = user == null ? 401 : path[0].equals("users") && !path[1].equals(user) ? 403
                        : route(exchange.getRequestMethod(), path, body);
            }
            if (answer instanceof Integer) {
                send(exchange, (Integer) answer, "{}");
            } else {
                send(exchange, 200, mapper.writeValueAsString(answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "{}");
        } finally {
            exchange.close();
        }
    }

    private Object route(String method, String[] p, JsonNode body) {
        String route = method + " " + String.join("/", shape(p));
        switch (route) {
            case "POST se/eligibility":
                return checkSecureElement(body);
            case "GET se/*/requests/*":
                return pollRequest(p[1], p[3]);
            case "POST se/*/push":
                hardware(secureElements, p[1]).pushRegistered = true;
                return object();
            case "POST se/*/cardlet":
                return installCardlet(p[1]);
            case "GET se/*/tasks":
                return taskIds(secureElements.get(p[1]));
            case "GET se/*/tasks/*":
                return task(secureElements.get(p[1]), p[3]);
            case "POST se/*/tasks/response":
                return taskResponse(secureElements.get(p[1]), body.path("information"));
            case "GET se/*/status":
                return seStatus(p[1]);
            case "POST tee/eligibility":
                hardware(tees, body.path("teeId").asText()).eligibility = eligibility(body.path("teeId"), body.path("imei"));
                return object();
            case "POST tee/*/trustlet":
                return installTrustlet(p[1], body.path("deploymentKind").asText());
            case "GET tee/*/tasks":
                return taskIds(tees.get(p[1]));
            case "GET tee/*/tasks/*":
                return task(tees.get(p[1]), p[3]);
            case "POST tee/*/tasks/response":
                return taskResponse(tees.get(p[1]), body.path("information"));
            case "GET tee/*/status":
                return teeStatus(p[1]);
            case "POST tee/*/status/*":
                return updateTeeStatus(p[1], p[3]);
            case "POST mapping":
                return mapping(body.path("email").asText());
            case "GET users/*/permissions":
                return userView(p[1]);
            case "GET users/*/activities":
                return activities(p[1]);
            case "DELETE users/*/permissions/*":
                return endPermission(p[1], p[3], false, false);
            case "DELETE users/*/permissions/*/used":
            case "DELETE users/*/permissions/*/mobilekey":
                return endPermission(p[1], p[3], true, false);
            case "DELETE users/*/permissions/*/shared":
                return endPermission(p[1], p[3], false, true);
            case "PUT users/*/permissions/*/alias":
                return rename(p[1], p[3], body.path("alias").asText());
            case "POST users/*/permissions/*/accept":
                return accept(p[1], p[3], body.path("secureElementId").asText());
            case "POST users/*/permissions/*/extension":
                return extend(p[1], p[3]);
            case "POST users/*/permissions/*/vtan":
                return confirmVTan(p[1], p[3], body.path("vtan").asText());
            case "POST users/*/vehicles/*/mobilekeys":
                return createKey(p[1], p[3], body);
            case "POST users/*/vehicles/*/mobilekeys/confirm":
                return confirmKey(p[1], p[3], body.path("secureElementId").asText());
            case "POST users/*/vehicles/*/teeorders":
                return grant(p[1], p[3], body.path("order").path("mkNutzerUserName").asText(),
                        body.path("spin").asText(), true);
            case "POST users/*/teeorders/*/confirmation":
                return confirmTeeOrder(p[1], p[3], body.path("orderAuthResponseMessage").asText());
            case "POST users/*/vehicles/*/permissions":
                return grant(p[1], p[3], body.path("grant").path("mkNutzerUserName").asText(),
                        body.path("spin").asText(), false);
            case "GET users/*/vehicles/*/trusteddevices":
                return trustedDevices(p[3]);
            case "POST users/*/vehicles/*/trusteddevices":
                return registerDevice(p[3], body);
            case "DELETE users/*/vehicles/*/trusteddevices/*":
                return trustedDevices.remove(p[5]) != null ? object() : (Object) 404;
            case "POST users/*/vehicles/*/trusteddevices/confirmation":
                return confirmDevice(p[3], body);
            default:
                return 404;
        }
    }

    /** Keeps the fixed words of a path and puts * for its ids. */
    private static String[] shape(String[] path) {
        String[] shape = path.clone();
        for (int i = 1; i < shape.length; i++) {
            if (!shape[i].matches("eligibility|requests|push|cardlet|tasks|response|status|trustlet|permissions|"
                    + "activities|used|mobilekey|shared|alias|accept|extension|vtan|vehicles|mobilekeys|confirm|"
                    + "teeorders|confirmation|trusteddevices") || (i > 0 && shape[i - 1].equals("status"))) {
                shape[i] = "*";
            }
        }
        return shape;
    }

    // secure element and TEE

    private Hardware hardware(Map<String, Hardware> map, String id) {
        return map.computeIfAbsent(id, key -> new Hardware());
    }

    private String newRequest(Hardware hardware, String type) {
        String id = "REQ" + nextId++;
        hardware.requests.put(id, new String[] {type, "PENDING"});
        return id;
    }

    private Object checkSecureElement(JsonNode body) {
        Hardware se = hardware(secureElements, body.path("secureElement").path("id").asText());
        se.eligibility = eligibility(body.path("secureElement").path("id"), body.path("mobileDevice").path("imei"));
        return object().put("id", newRequest(se, "ELIGIBILITY"));
    }

    /** Eligible when the check names the hardware, and neither it nor the device is refused. */
    private String eligibility(JsonNode hardwareId, JsonNode imei) {
        return hardwareId.asText().isEmpty() || refusedHardware.contains(hardwareId.asText())
                || refusedHardware.contains(imei.asText()) ? "NOT_ELIGIBLE" : "ELIGIBLE";
    }

    private Object installCardlet(String seId) {
        Hardware se = secureElements.get(seId);
        if (se == null || !se.eligibility.equals("ELIGIBLE") || !se.pushRegistered) {
            return 409;
        }
        return object().put("id", newRequest(se, "CARDLET_INSTALLATION"));
    }

    /** A pending request answers PENDING once, then ends; an ended installation leaves its tasks. */
    private Object pollRequest(String seId, String requestId) {
        Hardware se = secureElements.get(seId);
        String[] request = se == null ? null : se.requests.get(requestId);
        if (request == null) {
            return 404;
        }
        ObjectNode answer = object().put("type", request[0]).put("status", request[1]);
        if (request[1].equals("PENDING")) {
            request[1] = "COMPLETED";
            if (request[0].equals("CARDLET_INSTALLATION")) {
                se.installed = true;
                se.personalized = false;
                se.taskSteps.put("TASK" + nextId++, 0);
            }
        }
        return answer;
    }

    private Object installTrustlet(String teeId, String kind) {
        Hardware tee = tees.get(teeId);
        if (tee == null || !tee.eligibility.equals("ELIGIBLE")) {
            return 409;
        }
        if (!kind.equals("RE_PERSONALIZATION")) {
            tee.installed = false;
            tee.requests.put("deployment", new String[] {"TRUSTLET_DEPLOYMENT", "COMPLETED"});
        }
        tee.personalized = false;
        tee.taskSteps.put("TASK" + nextId++, TASK_STEPS - 1);
        return object();
    }

    private Object updateTeeStatus(String teeId, String type) {
        Hardware tee = tees.get(teeId);
        if (tee == null) {
            return 404;
        }
        if (type.equals("TRUSTLET_INSTALLED")) {
            tee.installed = tee.requests.containsKey("deployment");
        } else if (type.equals("TRUSTLET_PERSONALIZED")) {
            tee.personalized = tee.installed && tee.taskSteps.isEmpty();
        }
        return teeStatus(teeId);
    }

    private Object seStatus(String seId) {
        Hardware se = hardware(secureElements, seId);
        return object().put("eligibilityStatus", se.eligibility).put("cardletInstalled", se.installed)
                .put("cardletPersonalized", se.personalized);
    }

    private Object teeStatus(String teeId) {
        Hardware tee = hardware(tees, teeId);
        return object().put("eligibilityStatus", tee.eligibility).put("trustletInstalled", tee.installed)
                .put("trustletPersonalized", tee.personalized);
    }

    private Object taskIds(Hardware hardware) {
        ObjectNode answer = object();
        ArrayNode ids = answer.putArray("taskIds");
        if (hardware != null) {
            hardware.taskSteps.keySet().forEach(ids::add);
        }
        return answer;
    }

    private Object task(Hardware hardware, String taskId) {
        Integer step = hardware == null ? null : hardware.taskSteps.get(taskId);
        if (step == null) {
            return 404;
        }
        return object().set("information", taskInformation(taskId, step));
    }

    private ObjectNode taskInformation(String taskId, int step) {
        ObjectNode information = object().put("id", taskId).put("type", "PERSONALIZATION").put("sequenceStep", step);
        ArrayNode data = information.putObject("dataList").putArray("data");
        byte[] command = {(byte) 0x80, (byte) 0xE2, (byte) step, 0x00, 0x04, 0, 0, 0, 0};
        data.add(Base64.getEncoder().encodeToString(command));
        return information;
    }

    /** The device answered a step: the next step follows, or the task is done (no information). */
    private Object taskResponse(Hardware hardware, JsonNode information) {
        String taskId = information.path("id").asText();
        Integer step = hardware == null ? null : hardware.taskSteps.get(taskId);
        if (step == null || information.path("sequenceStep").asInt() != step + 1
                || information.path("dataList").path("data").size() == 0) {
            return 409;
        }
        if (step + 1 < TASK_STEPS) {
            hardware.taskSteps.put(taskId, step + 1);
            return object().set("information", taskInformation(taskId, step + 1));
        }
        hardware.taskSteps.remove(taskId);
        if (hardware.taskSteps.isEmpty() && hardware.installed && secureElements.containsValue(hardware)) {
            hardware.personalized = true;
        }
        return object();
    }

    // permissions and keys

    private Object mapping(String email) {
        String userId = userIdsByEmail.get(email.toLowerCase(Locale.ROOT));
        return object().put("successful", userId != null).put("email", email).put("userId", userId);
    }

    private boolean isParty(ObjectNode permission, String userId) {
        return userId.equals(permission.path("mkVerwalterPortalId").asText())
                || userId.equals(permission.path("mkNutzerPortalId").asText());
    }

    private Object userView(String userId) {
        ObjectNode answer = object();
        ArrayNode keys = answer.putArray("keyList");
        for (ObjectNode permission : permissions.values()) {
            if (isParty(permission, userId)) {
                keys.add(permission.deepCopy());
                // the vehicle has removed the key by the next look
                if (permission.path("removalState").asText().equals("IN_REMOVAL")) {
                    permission.put("removalState", "REMOVED");
                }
            }
        }
        return answer;
    }

    private Object activities(String userId) {
        ObjectNode answer = object();
        ArrayNode list = answer.putArray("activityList");
        for (ObjectNode activity : activities) {
            ObjectNode permission = permissions.get(activity.path("permissionId").asText());
            if (permission != null && isParty(permission, userId)) {
                list.add(activity);
            }
        }
        return answer;
    }

    private void addActivity(ObjectNode permission, String type) {
        activities.add(object().put("activityType", type).put("time", System.currentTimeMillis())
                .put("permissionId", permission.path("permissionId").asText())
                .put("permissionVinId", permission.path("permissionVinId").asText())
                .put("mkNutzerPortalId", permission.path("mkNutzerPortalId").asText())
                .put("mkNutzerUserName", permission.path("mkNutzerUserName").asText())
                .put("secureElementId", permission.path("secureElementId").asText(null))
                .put("vin", permission.path("vin").asText()).put("alias", permission.path("alias").asText(null)));
    }

    private ObjectNode newPermission(String vin, String verwalterId, String nutzerId, String nutzerEmail, String state) {
        String permissionId = "P" + nextId++;
        ObjectNode permission = object().put("permissionId", permissionId).put("permissionVinId", permissionId + vin)
                .put("vin", vin).put("mkVerwalterPortalId", verwalterId).put("mkNutzerPortalId", nutzerId)
                .put("mkNutzerUserName", nutzerEmail).put("state", state).put("installationState", "NONE")
                .put("removalState", "NONE").put("created", System.currentTimeMillis());
        permissions.put(permissionId, permission);
        return permission;
    }

    private Object endPermission(String userId, String permissionId, boolean removeKey, boolean revokeShared) {
        ObjectNode permission = permissions.get(permissionId);
        if (permission == null || !isParty(permission, userId)
                || (revokeShared && !userId.equals(permission.path("mkVerwalterPortalId").asText()))
                || (removeKey && !permission.path("state").asText().equals("USED"))) {
            return 403;
        }
        permission.put("state", "ENDED");
        if (permission.path("installationState").asText().equals("SUCCEEDED")) {
            permission.put("removalState", "IN_REMOVAL");
        }
        addActivity(permission, removeKey ? "MK_DELETED" : revokeShared ? "PERMISSION_REVOKED" : "PERMISSION_ENDED");
        return object();
    }

    private Object rename(String userId, String permissionId, String alias) {
        ObjectNode permission = permissions.get(permissionId);
        if (permission == null || !isParty(permission, userId)) {
            return 403;
        }
        return permission.put("alias", alias);
    }

    private Object accept(String userId, String permissionId, String seId) {
        ObjectNode permission = permissions.get(permissionId);
        if (permission == null || !userId.equals(permission.path("mkNutzerPortalId").asText())
                || !permission.path("state").asText().equals("CONFIRMED")) {
            return 403;
        }
        return permission.put("state", "ACCEPTED").put("secureElementId", seId);
    }

    private Object extend(String userId, String permissionId) {
        ObjectNode permission = permissions.get(permissionId);
        if (permission == null || !isParty(permission, userId) || !permission.path("state").asText().equals("USED")) {
            return 403;
        }
        addActivity(permission, "MK_EXTENDED");
        return object();
    }

    /** A key for the user's accepted permission, or for the primary user's own one. */
    private Object createKey(String userId, String vin, JsonNode body) {
        ObjectNode target = null;
        for (ObjectNode permission : permissions.values()) {
            if (vin.equals(permission.path("vin").asText()) && userId.equals(permission.path("mkNutzerPortalId").asText())
                    && permission.path("state").asText().matches("ACCEPTED|CONFIRMED")) {
                target = permission;
            }
        }
        Vehicle vehicle = vehicles.get(vin);
        if (target == null && vehicle != null && userId.equals(vehicle.primaryUserId)) {
            String email = userIdsByEmail.entrySet().stream().filter(e -> e.getValue().equals(userId))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
            target = newPermission(vin, userId, userId, email, "ACCEPTED");
        }
        if (target == null || body.path("taskData").asText().isEmpty()) {
            return 403;
        }
        String seId = body.path("secureElementId").asText();
        pendingKeys.put(userId + vin, target.path("permissionId").asText() + "/" + seId);
        byte[] key = new byte[16];
        random.nextBytes(key);
        return object().put("secureElementId", seId).put("taskData", body.path("taskData").asText())
                .put("mkBinary", Base64.getEncoder().encodeToString(key));
    }

    private Object confirmKey(String userId, String vin, String seId) {
        String pending = pendingKeys.remove(userId + vin);
        if (pending == null || !pending.endsWith("/" + seId)) {
            return 409;
        }
        ObjectNode permission = permissions.get(pending.substring(0, pending.indexOf('/')));
        permission.put("state", "USED").put("installationState", "SUCCEEDED").put("secureElementId", seId)
                .put("installed", System.currentTimeMillis());
        addActivity(permission, "MK_INSTALLED");
        return object();
    }

    private Object grant(String userId, String vin, String inviteeEmail, String spin, boolean teeOrder) {
        Vehicle vehicle = vehicles.get(vin);
        String inviteeId = userIdsByEmail.get(inviteeEmail.toLowerCase(Locale.ROOT));
        if (vehicle == null || !userId.equals(vehicle.primaryUserId) || !vehicle.spin.equals(spin) || inviteeId == null) {
            return 403;
        }
        ObjectNode permission = newPermission(vin, userId, inviteeId, inviteeEmail, "PENDING");
        String permissionId = permission.path("permissionId").asText();
        if (teeOrder) {
            byte[] message = new byte[16];
            random.nextBytes(message);
            StringBuilder hex = new StringBuilder();
            for (byte b : message) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return object().put("permissionId", permissionId).put("mkNutzerUserName", inviteeEmail)
                    .put("orderAuthRequestMessage", hex.toString());
        }
        vTansByPermission.put(permissionId, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        return object().put("permissionId", permissionId)
                .put("permissionVinId", permission.path("permissionVinId").asText()).put("canceled", false);
    }

    private Object confirmTeeOrder(String userId, String permissionId, String message) {
        ObjectNode permission = permissions.get(permissionId);
        if (permission == null || !userId.equals(permission.path("mkVerwalterPortalId").asText())
                || !permission.path("state").asText().equals("PENDING")
                || !(message.equals("SUCCESS") || message.equals("CANCELED") || message.matches("([0-9A-Fa-f]{2})+"))) {
            return 409;
        }
        boolean canceled = message.equals("CANCELED");
        permission.put("state", canceled ? "ENDED" : "CONFIRMED");
        if (!canceled) {
            addActivity(permission, "PERMISSION_GRANTED");
        }
        return object().put("permissionId", permissionId)
                .put("permissionVinId", permission.path("permissionVinId").asText()).put("canceled", canceled);
    }

    private Object confirmVTan(String userId, String permissionId, String vTan) {
        ObjectNode permission = permissions.get(permissionId);
        if (permission == null || !userId.equals(permission.path("mkVerwalterPortalId").asText())
                || !vTan.equals(vTansByPermission.get(permissionId))) {
            return 403;
        }
        vTansByPermission.remove(permissionId);
        permission.put("state", "CONFIRMED");
        addActivity(permission, "PERMISSION_GRANTED");
        return object();
    }

    // trusted devices

    private Object trustedDevices(String vin) {
        ObjectNode answer = object();
        ArrayNode list = answer.putArray("trustedDeviceList");
        for (ObjectNode device : trustedDevices.values()) {
            if (vin.equals(device.path("vin").asText())) {
                list.add(device);
            }
        }
        return answer;
    }

    private Object registerDevice(String vin, JsonNode body) {
        String teeId = body.path("teeId").asText();
        if (!vehicles.containsKey(vin) || teeId.isEmpty()) {
            return 403;
        }
        ObjectNode device = object().put("primaryUserID", body.path("mbbUserId").asText()).put("vin", vin)
                .put("status", "IN_REGISTRATION").put("teeId", teeId)
                .put("vtanExpiration", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(28));
        device.set("secureElement", body.path("secureElement"));
        trustedDevices.put(teeId, device);
        vTansByDevice.put(teeId, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        return object();
    }

    private Object confirmDevice(String vin, JsonNode body) {
        String teeId = body.path("teeId").asText();
        ObjectNode device = trustedDevices.get(teeId);
        if (device == null || !vin.equals(device.path("vin").asText())
                || !body.path("vtan").asText().equals(vTansByDevice.get(teeId))) {
            return "ERROR";
        }
        vTansByDevice.remove(teeId);
        device.put("status", "REGISTERED").put("vtanExpiration", 0);
        return "SUCCESS";
    }

    // HTTP

    private ObjectNode object() {
        return mapper.createObjectNode();
    }

    private JsonNode readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            return bytes.length == 0 ? object() : mapper.readTree(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
