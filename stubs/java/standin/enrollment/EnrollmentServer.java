// Stand-in for the vehicle enrollment backends that can't be had: the Mod3 enrollment backend
// (allocation, owner verification by code, mileage or n-key, enrollment status) and the VIN check
// (device platform), together with the vehicles' side of the verification (a code entered in the
// car, the keys presented in it). It keeps the packages (name and services), the vehicles with the
// packages ordered with them and their enrollment state in memory, moves that state on each
// verification and answers the ordered packages from the package data. Each call needs the access
// token of a user signed in at the sign-in stand-in (401 otherwise), and one that names a user may
// only be made by that user (403).
package standin.enrollment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.signin.SignInServer;

public class EnrollmentServer {

    /** How the owner of a vehicle proves ownership, by the backend's mode names. */
    public enum Verification { P_INITENROLLMENTCODE, P_MILAGEENROLLMENT, P_INITENROLLMENTNKEYS }

    static final int MILEAGE_ATTEMPTS = 3;
    static final int MILEAGE_TOLERANCE_KM = 50;

    static final class Vehicle {
        final String vin;
        final String modGeneration;
        final Verification verification;
        final int mileageKm;
        final List<String> bundleIds;
        String owner;
        String state = "NOT_ALLOCATED";
        String code;
        String codeEnteredInCar;
        boolean keysPresented;
        int mileageAttemptsLeft = MILEAGE_ATTEMPTS;

        Vehicle(String vin, String modGeneration, Verification verification, int mileageKm, List<String> bundleIds) {
            this.vin = vin;
            this.modGeneration = modGeneration;
            this.verification = verification;
            this.mileageKm = mileageKm;
            this.bundleIds = bundleIds;
        }
    }

    private static final Pattern DEVICE_PLATFORM = Pattern.compile("/v1/vehicles/([^/]+)/device-platform");
    private static final Pattern MOD3 = Pattern.compile("/v1/([^/]+)/users/([^/]+)/vehicles/([^/]+)/([a-z-]+)");

    private final ObjectMapper mapper = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Vehicle> vehicles = new ConcurrentHashMap<>();
    /** Packages by bundle id: their name, then the names of their services. */
    private final Map<String, List<String>> packages = new ConcurrentHashMap<>();
    private final HttpServer server;

    public EnrollmentServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** A package that can be ordered with an enrollment: its name and the names of its services. */
    public void addPackage(String bundleId, String name, String... services) {
        List<String> data = new ArrayList<>(List.of(name));
        data.addAll(List.of(services));
        packages.put(bundleId, data);
    }

    /** A vehicle the backends know, with the packages (added before) that are ordered with its enrollment. */
    public void addVehicle(String vin, String modGeneration, Verification verification, int mileageKm, String... bundleIds) {
        vehicles.put(vin, new Vehicle(vin, modGeneration, verification, mileageKm, List.of(bundleIds)));
    }

    /** The owner types a code into the vehicle's infotainment. */
    public void enterCodeInVehicle(String vin, String code) {
        Vehicle vehicle = vehicles.get(vin);
        synchronized (vehicle) {
            vehicle.codeEnteredInCar = code;
        }
    }

    /** The owner presents all the vehicle's keys in it. */
    public void presentKeysInVehicle(String vin) {
        Vehicle vehicle = vehicles.get(vin);
        synchronized (vehicle) {
            vehicle.keysPresented = true;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher platform = DEVICE_PLATFORM.matcher(path);
            Matcher mod3 = MOD3.matcher(path);
            String user = SignInServer.userOf(exchange);
            if (user == null) {
                send(exchange, 401, Map.of("error", "unauthorized"));
            } else if (mod3.matches() && !mod3.group(2).equals(user)) {
                send(exchange, 403, Map.of("error", "another user"));
            } else if (platform.matches() && "GET".equals(exchange.getRequestMethod())) {
                devicePlatform(exchange, platform.group(1));
            } else if (mod3.matches()) {
                Vehicle vehicle = vehicles.get(mod3.group(3));
                if (vehicle == null) {
                    send(exchange, 404, Map.of("error", "unknown vehicle"));
                    return;
                }
                synchronized (vehicle) {
                    enrollment(exchange, mod3.group(2), vehicle, mod3.group(4));
                }
            } else {
                send(exchange, 404, Map.of("error", "no such resource"));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, Map.of("error", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private void devicePlatform(HttpExchange exchange, String vin) throws IOException {
        Vehicle vehicle = vehicles.get(vin);
        if (vehicle == null) {
            send(exchange, 404, Map.of("error", "unknown vehicle"));
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("vin", vin);
        if ("true".equals(exchange.getRequestHeaders().getFirst("Check-Mod-Generation"))) {
            body.put("modGeneration", vehicle.modGeneration);
        }
        send(exchange, 200, body);
    }

    private void enrollment(HttpExchange exchange, String userId, Vehicle vehicle, String step) throws IOException {
        String method = exchange.getRequestMethod();
        if ("allocation".equals(step) && "POST".equals(method)) {
            if ("ENROLLED".equals(vehicle.state)) {
                send(exchange, 409, Map.of("error", "vehicle already enrolled"));
                return;
            }
            vehicle.owner = userId;
            vehicle.state = "ALLOCATED";
            vehicle.code = String.format("%04d", random.nextInt(10000));
            vehicle.codeEnteredInCar = null;
            vehicle.keysPresented = false;
            vehicle.mileageAttemptsLeft = MILEAGE_ATTEMPTS;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("verificationMode", vehicle.verification.name());
            if (vehicle.verification == Verification.P_INITENROLLMENTCODE) {
                body.put("enrollmentCode", vehicle.code);
            }
            body.put("articles", articles(vehicle));
            send(exchange, 200, body);
        } else if ("enrollment-status".equals(step) && "GET".equals(method)) {
            if (userId.equals(vehicle.owner) && "VERIFICATION_PENDING".equals(vehicle.state) && vehicle.keysPresented) {
                vehicle.state = "ENROLLED";
            }
            sendStatus(exchange, vehicle, userId.equals(vehicle.owner) ? vehicle.state : "NOT_ALLOCATED");
        } else if ("owner-verification".equals(step) && "POST".equals(method)) {
            ownerVerification(exchange, userId, vehicle, mapper.readTree(exchange.getRequestBody()));
        } else if ("mileage-verification".equals(step) && "POST".equals(method)) {
            if (!userId.equals(vehicle.owner) || !"ENROLLED".equals(vehicle.state)) {
                send(exchange, 412, Map.of("error", "vehicle not enrolled for this user"));
                return;
            }
            if (mileageMatches(exchange, vehicle, mapper.readTree(exchange.getRequestBody()))) {
                sendStatus(exchange, vehicle, vehicle.state);
            }
        } else {
            send(exchange, 405, Map.of("error", "method not allowed"));
        }
    }

    private void ownerVerification(HttpExchange exchange, String userId, Vehicle vehicle, JsonNode request) throws IOException {
        if (!userId.equals(vehicle.owner) || "NOT_ALLOCATED".equals(vehicle.state)) {
            send(exchange, 412, Map.of("error", "vehicle not allocated to this user"));
            return;
        }
        if ("ENROLLED".equals(vehicle.state)) {
            sendStatus(exchange, vehicle, vehicle.state);
            return;
        }
        String mode = request.path("verificationMode").asText();
        if (!vehicle.verification.name().equals(mode)) {
            send(exchange, 400, Map.of("error", "verification mode not offered for this vehicle"));
            return;
        }
        switch (vehicle.verification) {
            case P_INITENROLLMENTCODE:
                if (vehicle.code.equals(vehicle.codeEnteredInCar)) {
                    vehicle.state = "ENROLLED";
                    sendStatus(exchange, vehicle, vehicle.state);
                } else {
                    send(exchange, 403, Map.of("error", "code not confirmed in the vehicle"));
                }
                break;
            case P_MILAGEENROLLMENT:
                if (mileageMatches(exchange, vehicle, request)) {
                    vehicle.state = "ENROLLED";
                    sendStatus(exchange, vehicle, vehicle.state);
                }
                break;
            default:
                vehicle.state = vehicle.keysPresented ? "ENROLLED" : "VERIFICATION_PENDING";
                sendStatus(exchange, vehicle, vehicle.state);
        }
    }

    /** Compares the entered mileage with the vehicle's; on a mismatch answers 403 with the odometer error. */
    private boolean mileageMatches(HttpExchange exchange, Vehicle vehicle, JsonNode request) throws IOException {
        JsonNode odometer = request.path("odometer");
        int value = odometer.path("value").asInt(-1);
        double km = "Mi".equals(odometer.path("unit").asText()) ? value * 1.609344 : value;
        if (vehicle.mileageAttemptsLeft > 0 && value >= 0 && Math.abs(km - vehicle.mileageKm) <= MILEAGE_TOLERANCE_KM) {
            vehicle.mileageAttemptsLeft = MILEAGE_ATTEMPTS;
            return true;
        }
        vehicle.mileageAttemptsLeft = Math.max(0, vehicle.mileageAttemptsLeft - 1);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("errorCode", vehicle.mileageAttemptsLeft > 0 ? "MILEAGE_MISMATCH" : "NO_ATTEMPTS_LEFT");
        error.put("remainingAttempts", vehicle.mileageAttemptsLeft);
        send(exchange, 403, error);
        return false;
    }

    private List<Map<String, Object>> articles(Vehicle vehicle) {
        String expires = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
                .format(Instant.now().plus(3 * 365, ChronoUnit.DAYS));
        List<Map<String, Object>> articles = new ArrayList<>();
        for (String bundleId : vehicle.bundleIds) {
            List<String> data = packages.get(bundleId);
            Map<String, Object> article = new LinkedHashMap<>();
            article.put("name", data.get(0));
            article.put("bundleId", bundleId);
            article.put("expiresDate", expires);
            article.put("currency", "EUR");
            article.put("runtimeHint", false);
            List<Map<String, String>> services = new ArrayList<>();
            for (String service : data.subList(1, data.size())) {
                services.add(Map.of("name", service));
            }
            article.put("services", services);
            articles.add(article);
        }
        return articles;
    }

    private void sendStatus(HttpExchange exchange, Vehicle vehicle, String state) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("vin", vehicle.vin);
        body.put("enrollmentStatus", state);
        send(exchange, 200, body);
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = mapper.writeValueAsString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
