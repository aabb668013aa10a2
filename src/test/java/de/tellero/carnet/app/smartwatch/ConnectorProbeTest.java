package de.tellero.carnet.app.smartwatch;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import de.tellero.carnet.app.smartwatch.androidWear.AndroidWearSmartwatchConnector;
import de.tellero.carnet.app.smartwatch.model.Action;
import de.tellero.carnet.app.smartwatch.model.ActionType;
import de.tellero.carnet.app.smartwatch.model.Message;
import de.tellero.carnet.app.smartwatch.model.MessageType;
import de.tellero.carnet.app.smartwatch.model.SpinData;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInWatch.class)
public class ConnectorProbeTest {
    @Test
    public void probe() {
        StandInWatch.reset(RuntimeEnvironment.getApplication());
        AndroidWearSmartwatchConnector c = new AndroidWearSmartwatchConnector(RuntimeEnvironment.getApplication());
        List<Action> got = new ArrayList<>();
        c.smartwatchConnectorListener = got::add;
        SpinData s = new SpinData(); s.spin = "abc";
        StandInWatch.send(ActionType.REMOTE_LOCK, 7, s);
        assertEquals("abc", ((SpinData) got.get(0).actionData).spin);
        c.sendMessage(new Message<>(MessageType.ACTION_FINISHED, 7L));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ACTION_FINISHED", StandInWatch.received.get(0).get("messageType").getAsString());
    }
}
