// Stand-in for the render service, the backend that renders vehicle pictures by VIN; it can't be had
// here. It keeps the pictures put into it per vehicle and view (object and alignment), answers the
// URLs of the pictures it holds for a view, serves those pictures (the width parameter is taken and
// not applied), and answers a vehicle's region lookup with its own base URL. Picture and region
// requests need the access token of a user signed in at the sign-in stand-in. Listens on the
// loopback interface only.
package standin.renderservice;

import com.sun.net.httpserver.HttpExchange;

import standin.StandInServer;
import standin.signin.SignInServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RenderServiceServer extends StandInServer {

    private final Map<String, Map<String, byte[]>> picturesByVin = new ConcurrentHashMap<>();

    /** Port 0 takes a free port. */
    public RenderServiceServer(int port) throws IOException {
        super(port);
    }

    /** Keeps a PNG picture of the vehicle for the view object ("front", "side") and alignment ("left", "right"). */
    public void putPicture(String vin, String object, String alignment, byte[] png) {
        picturesByVin.computeIfAbsent(vin, v -> new ConcurrentHashMap<>()).put(object + "_" + alignment, png);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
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
            send(exchange, 200, Map.of("baseUrl", getBaseUrl()));
        } else if (path[2].equals("pictures")) {
            answerPictures(exchange, path[1]);
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    private void answerPictures(HttpExchange exchange, String vin) throws IOException {
        Map<String, String> query = query(exchange);
        String view = query.get("object") + "_" + query.get("alignment");
        List<Map<String, String>> pictures = new ArrayList<>();
        if (picturesByVin.get(vin).containsKey(view)) {
            pictures.add(Map.of("url", getBaseUrl() + "images/" + vin + "/" + view + ".png"));
        }
        send(exchange, 200, Map.of("pictures", pictures));
    }

    private void servePicture(HttpExchange exchange, String vin, String file) throws IOException {
        Map<String, byte[]> pictures = picturesByVin.get(vin);
        byte[] png = pictures == null || !file.endsWith(".png") ? null : pictures.get(file.substring(0, file.length() - 4));
        if (png == null) {
            send(exchange, 404, "text/plain", "no such picture");
            return;
        }
        reply(exchange, 200, "image/png", png);
    }
}
