// The plumbing the stand-in backends under standin/ share (each stands in for a backend that can't
// be had here; see its own file): a JDK HTTP server on the loopback interface that hands every
// request to the backend's handler, and the request and reply helpers (static: the sign-in stand-in,
// built on servers handed to it, uses them too).
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class StandInServer {
    protected final HttpServer server;
    private static final ObjectMapper JSON = new ObjectMapper();
    protected final ObjectMapper mapper = new ObjectMapper();

    /** Port 0 takes a free port. */
    protected StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    protected abstract void handle(HttpExchange exchange) throws IOException;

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
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    protected static Map<String, String> query(HttpExchange exchange) {
        return form(exchange.getRequestURI().getRawQuery());
    }

    /** The names and values of a query or of a form body ("a=1&b=2"), decoded. */
    public static Map<String, String> form(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    public static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    /** Answers the body as JSON; no body (null) answers none. */
    public static void send(HttpExchange exchange, int status, Object body) throws IOException {
        reply(exchange, status, body == null ? null : "application/json;charset=UTF-8",
                body == null ? new byte[0] : JSON.writeValueAsBytes(body));
    }

    /** Answers the text in UTF-8 as the content type (none if null); no text (null) answers no body. */
    public static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        reply(exchange, status, contentType == null ? null : contentType + ";charset=UTF-8",
                text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers the bytes as the content type (none if null); no bytes answer no body. */
    public static void reply(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
