// Stand-in for the render service, the backend that renders vehicle pictures by VIN; it can't be had
// here. It keeps the pictures put into it per vehicle and view (object and alignment), answers the
// URLs of the pictures it holds for a view, serves those pictures (the width parameter is taken and
// not applied), and answers a vehicle's region lookup with its own base URL. Picture and region
// requests need the access token of a user signed in at the sign-in stand-in. Listens on the
// loopback interface only.
package standin.renderservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import standin.signin.SignInServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RenderServiceServer {

    private final HttpServer server;
    private final Map<String, Map<String, byte[]>> picturesByVin = new ConcurrentHashMap<>();

    /** Port 0 takes a free port. */
    public RenderServiceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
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

    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    /** Keeps a PNG picture of the vehicle for the view object ("front", "side") and alignment ("left", "right"). */
    public void putPicture(String vin, String object, String alignment, byte[] png) {
        picturesByVin.computeIfAbsent(vin, v -> new ConcurrentHashMap<>()).put(object + "_" + alignment, png);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            if (!"GET".equals(exchange.getRequestMethod()) || path.length != 3) {
                send(exchange, 404, "text/plain", "not found");
            } else if (path[0].equals("images")) {
                servePicture(exchange, path[1], path[2]);
            } else if (!path[0].equals("vehicles")) {
                send(exchange, 404, "text/plain", "not found");
            } else if (SignInServer.userOf(exchange) == null) {
                send(exchange, 401, "text/plain", "no authorization");
            } else if (!picturesByVin.containsKey(path[1])) {
                send(exchange, 404, "text/plain", "unknown vehicle");
            } else if (path[2].equals("region")) {
                JsonObject region = new JsonObject();
                region.addProperty("baseUrl", getBaseUrl());
                send(exchange, 200, "application/json", region.toString());
            } else if (path[2].equals("pictures")) {
                answerPictures(exchange, path[1]);
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } finally {
            exchange.close();
        }
    }

    private void answerPictures(HttpExchange exchange, String vin) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String view = query.get("object") + "_" + query.get("alignment");
        JsonArray pictures = new JsonArray();
        if (picturesByVin.get(vin).containsKey(view)) {
            JsonObject picture = new JsonObject();
            picture.addProperty("url", getBaseUrl() + "images/" + vin + "/" + view + ".png");
            pictures.add(picture);
        }
        JsonObject answer = new JsonObject();
        answer.add("pictures", pictures);
        send(exchange, 200, "application/json", answer.toString());
    }

    private void servePicture(HttpExchange exchange, String vin, String file) throws IOException {
        Map<String, byte[]> pictures = picturesByVin.get(vin);
        byte[] png = pictures == null || !file.endsWith(".png") ? null : pictures.get(file.substring(0, file.length() - 4));
        if (png == null) {
            send(exchange, 404, "text/plain", "no such picture");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
