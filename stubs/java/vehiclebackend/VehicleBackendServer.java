// Stand-in for the vehicle backend (the server that commands the cars: lock/unlock, climatisation,
// charging, auxiliary heating, honk and flash, status and parking position). It keeps one state per
// vehicle, takes calls only with the access token of the vehicle's user signed in at the sign-in
// stand-in (401 without a valid one, 403 from another user), checks the S-PIN, carries out commands
// at once while the vehicle is online (200) and queues them while it is offline (202, carried out
// when it comes online), and reports the state; it keeps each vehicle's operation list (the user's
// role and security level, the vehicle's services with their states and operations) and answers it;
// a further user of the vehicle (one it is shared with) gets the operation list held for that user.
package vehiclebackend;

import com.fasterxml.jackson.core.type.TypeReference;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;
import standin.signin.SignInServer;

public final class VehicleBackendServer extends StandInServer {
    private static final Pattern PATH = Pattern.compile(".*/vehicles/([^/]+)/([a-z]+)(/configuration)?");
    private static final int MAXIMUM_DISTANCE_TO_VEHICLE = 500;

    private static final TypeReference<Map<String, Object>> JSON_OBJECT = new TypeReference<Map<String, Object>>() { };

    private final Map<String, VehicleState> vehicles = new HashMap<>();

    private static final class VehicleState {
        final String user;
        final String spin;
        boolean online = true;
        final Map<String, Object> status = new HashMap<>();
        final List<Map<String, Object>> queue = new ArrayList<>();
        Double parkingLatitude;
        Double parkingLongitude;
        final Map<String, Map<String, Object>> operations = new HashMap<>();

        VehicleState(String user, String spin) {
            this.user = user;
            this.spin = spin;
            status.put("locked", true);
            status.put("climatisation", "off");
            status.put("charging", "off");
            status.put("auxHeating", "off");
        }
    }

    /** Port 0 takes a free port. */
    public VehicleBackendServer(int port) throws IOException {
        super(port);
    }

    /** A vehicle of the user (the subject of the user's access tokens) with its S-PIN. */
    public synchronized void addVehicle(String vin, String user, String spin) {
        vehicles.put(vin, new VehicleState(user, spin));
    }

    public synchronized void setOnline(String vin, boolean online) {
        VehicleState vehicle = vehicles.get(vin);
        vehicle.online = online;
        if (online) {
            for (Map<String, Object> command : vehicle.queue) {
                apply(vehicle, command);
            }
            vehicle.queue.clear();
        }
    }

    /** Sets the vehicle's operation list (a JSON object, see VehicleMetadata.updateOperationList). */
    public synchronized void setOperationList(String vin, String operations) throws IOException {
        setOperationList(vin, vehicles.get(vin).user, operations);
    }

    /** Sets the operation list of a user of the vehicle, who may then read it. */
    public synchronized void setOperationList(String vin, String user, String operations) throws IOException {
        vehicles.get(vin).operations.put(user, mapper.readValue(operations, JSON_OBJECT));
    }

    public synchronized void setParkingPosition(String vin, double latitude, double longitude) {
        vehicles.get(vin).parkingLatitude = latitude;
        vehicles.get(vin).parkingLongitude = longitude;
    }

    public synchronized Map<String, Object> getStatus(String vin) {
        return new HashMap<>(vehicles.get(vin).status);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
        String user = SignInServer.userOf(exchange);
        int code;
        Object answer = null;
        synchronized (this) {
            VehicleState vehicle = matcher.matches() ? vehicles.get(matcher.group(1)) : null;
            if (user == null) {
                code = 401;
            } else if (vehicle == null) {
                code = 404;
            } else if (!vehicle.user.equals(user) && !("operations".equals(matcher.group(2)) && vehicle.operations.containsKey(user))) {
                code = 403;
            } else if ("GET".equals(exchange.getRequestMethod())) {
                answer = read(vehicle, user, matcher.group(2), matcher.group(3) != null);
                code = answer == null ? 204 : 200;
            } else {
                Map<String, Object> command = mapper.readValue(readBody(exchange), JSON_OBJECT);
                command.put("service", matcher.group(2));
                code = accept(vehicle, command);
            }
        }
        send(exchange, code, answer);
    }

    private Object read(VehicleState vehicle, String user, String service, boolean configuration) {
        if ("status".equals(service)) {
            return vehicle.status;
        }
        if ("operations".equals(service)) {
            return vehicle.operations.get(user);
        }
        if ("parkingposition".equals(service) && vehicle.parkingLatitude != null) {
            Map<String, Double> position = new HashMap<>();
            position.put("latitude", vehicle.parkingLatitude);
            position.put("longitude", vehicle.parkingLongitude);
            return position;
        }
        if ("honkandflash".equals(service) && configuration) {
            return java.util.Collections.singletonMap("maximumDistanceToVehicle", MAXIMUM_DISTANCE_TO_VEHICLE);
        }
        return null;
    }

    private int accept(VehicleState vehicle, Map<String, Object> command) {
        String service = (String) command.get("service");
        boolean needsSpin = "lockunlock".equals(service) || "auxheating".equals(service) && "start".equals(command.get("action"))
                || "climatisation".equals(service) && "auxiliary".equals(command.get("heaterSource"));
        if (needsSpin && !vehicle.spin.equals(command.get("spin"))) {
            return 403;
        }
        if ("honkandflash".equals(service) && !nearVehicle(vehicle, command)) {
            return 403;
        }
        if (!vehicle.online) {
            vehicle.queue.add(command);
            return 202;
        }
        apply(vehicle, command);
        return 200;
    }

    private static boolean nearVehicle(VehicleState vehicle, Map<String, Object> command) {
        if (vehicle.parkingLatitude == null) {
            return true;
        }
        float[] distance = new float[1];
        android.location.Location.distanceBetween(vehicle.parkingLatitude, vehicle.parkingLongitude,
                (Double) command.get("latitude"), (Double) command.get("longitude"), distance);
        return distance[0] <= MAXIMUM_DISTANCE_TO_VEHICLE;
    }

    private static void apply(VehicleState vehicle, Map<String, Object> command) {
        String action = (String) command.get("action");
        switch ((String) command.get("service")) {
            case "lockunlock":
                vehicle.status.put("locked", "lock".equals(action));
                break;
            case "climatisation":
                vehicle.status.put("climatisation", "start".equals(action) ? command.get("heaterSource") : "off");
                if (command.containsKey("targetTemperature")) {
                    vehicle.status.put("climatisationTargetTemperature", command.get("targetTemperature"));
                }
                break;
            case "charging":
                vehicle.status.put("charging", "start".equals(action) ? "on" : "off");
                break;
            case "auxheating":
                vehicle.status.put("auxHeating", "start".equals(action) ? "on" : "off");
                break;
            case "honkandflash":
                vehicle.status.put("lastHonkAndFlash", command.get("mode"));
                break;
            default:
                break;
        }
    }
}
