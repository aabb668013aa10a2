package de.tellero.carnet.app.utils;

import android.content.Context;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.state.Stage;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The app's settings from res/raw/settings.properties: the stages and their values, keyed
 * "<stage>.<key>". A system property with the same key overrides a value.
 */
public class Configuration {

    Context context;

    private Properties properties;
    private Map<String, Stage> stages;

    private synchronized Properties properties() {
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = context.getResources().openRawResource(R.raw.settings)) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Could not read the settings", e);
            }
        }
        return properties;
    }

    /** Returns the value of key, or null when it is not set. */
    public String getString(String key) {
        return System.getProperty(key, properties().getProperty(key));
    }

    /** Returns the boolean value of key, or defaultValue when it is not set. */
    public boolean isDefault(String key, boolean defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    private synchronized Map<String, Stage> stages() {
        if (stages == null) {
            stages = new LinkedHashMap<>();
            for (String name : getString("stages").split(",")) {
                name = name.trim();
                stages.put(name, new Stage(name, Stage.StageType.valueOf(getString(name + ".type")),
                        isDefault(name + ".mod3", false)));
            }
        }
        return stages;
    }

    /** Returns the listed stage with this name, or null when the settings list none. */
    public Stage getStage(String name) {
        return stages().get(name);
    }

    public Stage getCurrentStage() {
        return getStage(getString("stage.current"));
    }
}
