// Stand-in for the paired watch (a device) and the Wear OS data layer between it and the phone: the
// watch app's actions go as JSON on the action path to the listener that the phone registers, and
// what the phone sends to the watch is recorded. The tests hand its clients to the app through a
// Robolectric shadow of Wearable, as a device with a paired watch would.
package standin.watch;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.MessageOptions;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.tellero.carnet.app.smartwatch.androidWear.AndroidWearSmartwatchConnector;
import de.tellero.carnet.app.smartwatch.model.ActionType;

public class StandInWatch {
    static final String NODE_ID = "watch-1";
    private static Context context;
    private static MessageClient.OnMessageReceivedListener phone;
    public static final List<JsonObject> received = new ArrayList<>();

    /** Forgets what the phone sent; the phone's listener stays, as the app registers it once. */
    public static void reset(Context appContext) {
        context = appContext;
        received.clear();
    }

    /** The message client that the device's {@link Wearable} hands out. */
    public static MessageClient getMessageClient(Context ignored) {
        return new MessageClient(context != null ? context : ignored, GoogleApi.Settings.DEFAULT_SETTINGS) {
            @Override
            public Task<Integer> sendMessage(String node, String path, byte[] data) {
                if (NODE_ID.equals(node) && AndroidWearSmartwatchConnector.MESSAGE_PATH.equals(path)) {
                    received.add(JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject());
                }
                return Tasks.forResult(received.size());
            }

            @Override
            public Task<Integer> sendMessage(String node, String path, byte[] data, MessageOptions options) {
                return sendMessage(node, path, data);
            }

            @Override
            public Task<Void> addListener(OnMessageReceivedListener listener) {
                phone = listener;
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> addListener(OnMessageReceivedListener listener, Uri uri, int filter) {
                return addListener(listener);
            }

            @Override
            public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
                phone = null;
                return Tasks.forResult(true);
            }
        };
    }

    /** The node client that the device's {@link Wearable} hands out: the watch is connected. */
    public static NodeClient getNodeClient(Context ignored) {
        return new NodeClient(context != null ? context : ignored, GoogleApi.Settings.DEFAULT_SETTINGS) {
            @Override
            public Task<Node> getLocalNode() {
                return Tasks.forResult(node("phone"));
            }

            @Override
            public Task<List<Node>> getConnectedNodes() {
                return Tasks.forResult(Collections.singletonList(node(NODE_ID)));
            }

            @Override
            public Task<String> getCompanionPackageForNode(String nodeId) {
                return Tasks.forResult(context.getPackageName());
            }
        };
    }

    private static Node node(String id) {
        return new Node() {
            public String getId() { return id; }
            public String getDisplayName() { return id; }
            public boolean isNearby() { return true; }
        };
    }

    /** Sends an action as the watch app would: JSON on the action path. */
    public static void send(ActionType type, long id, Object data) {
        Map<String, Object> action = new HashMap<>();
        action.put("actionType", type.name());
        action.put("actionId", id);
        if (data != null) {
            action.put("actionData", data);
        }
        byte[] bytes = new Gson().toJson(action).getBytes(StandardCharsets.UTF_8);
        phone.onMessageReceived(new MessageEvent() {
            public int getRequestId() { return 0; }
            public String getPath() { return AndroidWearSmartwatchConnector.ACTION_PATH; }
            public byte[] getData() { return bytes; }
            public String getSourceNodeId() { return NODE_ID; }
        });
    }
}
