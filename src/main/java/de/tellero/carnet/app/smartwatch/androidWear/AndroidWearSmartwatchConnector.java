package de.tellero.carnet.app.smartwatch.androidWear;

import android.content.Context;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import de.tellero.carnet.app.smartwatch.base.SmartwatchActionListener;
import de.tellero.carnet.app.smartwatch.event.SmartwatchConnectionEstablishedEvent;
import de.tellero.carnet.app.smartwatch.model.Action;
import de.tellero.carnet.app.smartwatch.model.ActionType;
import de.tellero.carnet.app.smartwatch.model.Message;

/**
 * Talks to the paired watch over the Wear OS data layer: actions arrive as JSON messages on
 * {@link #ACTION_PATH}, answers go as JSON messages on {@link #MESSAGE_PATH} to every connected node.
 */
public class AndroidWearSmartwatchConnector implements MessageClient.OnMessageReceivedListener {

    public static final String ACTION_PATH = "/smartwatch/action";
    public static final String MESSAGE_PATH = "/smartwatch/message";

    public SmartwatchActionListener smartwatchConnectorListener;

    private final MessageClient messageClient;
    private final NodeClient nodeClient;
    private final Gson gson = new Gson();
    private final Set<String> connectedWatches = new HashSet<>();

    public AndroidWearSmartwatchConnector(Context context) {
        messageClient = Wearable.getMessageClient(context);
        nodeClient = Wearable.getNodeClient(context);
        messageClient.addListener(this);
    }

    public void sendMessage(Message message) {
        final byte[] payload = gson.toJson(message).getBytes(StandardCharsets.UTF_8);
        nodeClient.getConnectedNodes().addOnSuccessListener(nodes -> {
            for (Node node : nodes) {
                messageClient.sendMessage(node.getId(), MESSAGE_PATH, payload);
            }
        });
    }

    /**
     * The first action from a watch counts as its connection; unreadable messages are dropped.
     */
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if (!ACTION_PATH.equals(messageEvent.getPath())) {
            return;
        }
        Action action;
        try {
            action = readAction(new String(messageEvent.getData(), StandardCharsets.UTF_8));
        } catch (JsonParseException | IllegalStateException e) {
            return;
        }
        if (connectedWatches.add(messageEvent.getSourceNodeId())) {
            EventBus.getDefault().post(new SmartwatchConnectionEstablishedEvent());
        }
        if (smartwatchConnectorListener != null) {
            smartwatchConnectorListener.onActionReceived(action);
        }
    }

    private Action readAction(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        ActionType type = gson.fromJson(object.get("actionType"), ActionType.class);
        long id = object.has("actionId") ? object.get("actionId").getAsLong() : 0L;
        Object data = null;
        if (type != null && type.dataClass != null && object.has("actionData")) {
            data = gson.fromJson(object.get("actionData"), type.dataClass);
        }
        return new Action(type, id, data);
    }
}
