package de.tellero.carnet.app.smartwatch.androidWear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import de.tellero.carnet.app.smartwatch.model.Action;
import de.tellero.carnet.app.smartwatch.model.ActionType;
import de.tellero.carnet.app.smartwatch.model.Message;
import de.tellero.carnet.app.smartwatch.model.MessageType;
import de.tellero.carnet.app.smartwatch.model.SpinData;
import de.tellero.carnet.app.start.PairedWatch;
import standin.watch.StandInWatch;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairedWatch.class)
public class AndroidWearSmartwatchConnectorTest {

    @Test
    public void actionReachesListenerWithItsPayloadAndAnswerReachesWatch() {
        StandInWatch.reset(RuntimeEnvironment.getApplication());
        AndroidWearSmartwatchConnector connector = new AndroidWearSmartwatchConnector(RuntimeEnvironment.getApplication());
        List<Action> actions = new ArrayList<>();
        connector.smartwatchConnectorListener = actions::add;
        SpinData spinData = new SpinData();
        spinData.spin = "ZW5jcnlwdGVk";

        StandInWatch.send(ActionType.REMOTE_LOCK, 7L, spinData);
        StandInWatch.send(ActionType.GET_CERTIFICATE, 8L, null);
        connector.sendMessage(new Message<>(MessageType.ACTION_FINISHED, 7L));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ActionType.REMOTE_LOCK, actions.get(0).actionType);
        assertEquals(7L, actions.get(0).actionId);
        assertEquals("ZW5jcnlwdGVk", ((SpinData) actions.get(0).actionData).spin);
        assertNull(actions.get(1).actionData);
        JsonObject answer = StandInWatch.received.get(0);
        assertEquals("ACTION_FINISHED", answer.get("messageType").getAsString());
        assertEquals(7L, answer.get("messageId").getAsLong());
    }
}
