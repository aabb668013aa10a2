package de.tellero.carnet.app.utils;

import de.tellero.carnet.app.state.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    @Test
    public void settingsListTheLocalMockStageWhoseServersARunPointsAtThisMachine() {
        Configuration configuration = Configuration_.getInstance_(RuntimeEnvironment.getApplication());

        Stage local = configuration.getCurrentStage();
        assertEquals("local", local.getName());
        assertTrue(local.isMockStage());
        assertFalse(configuration.getStage("production").isMockStage());
        assertTrue(configuration.getStage("production").getStageType().isProduction());
        assertNull(configuration.getStage("unknown"));
        assertFalse(configuration.isDefault("crashlog.disabled", true));
        assertTrue(configuration.isDefault("not.set", true));

        System.setProperty("port.mbb", "40001");
        try {
            assertEquals("http://127.0.0.1:40001/", Configuration.get("mbb.authUrl.local"));
        } finally {
            System.clearProperty("port.mbb");
        }
        assertEquals("http://127.0.0.1:18082/", Configuration.get("mbb.authUrl.local"));
    }
}
