package de.tellero.carnet.app.utils;

import android.content.Context;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.state.Stage;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's settings from res/raw/settings.properties: the stages and their values, keyed
 * "<key>.<stage>". A system property with the same key overrides a value, and "${key}" in a value
 * stands for the value of that key.
 */
public class Configuration {

    private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]+)\\}");
    private static Configuration instance;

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

    Configuration() {
        instance = this;
    }

    /** Returns the value of key in the app's configuration, or null when it is not set. */
    public static String get(String key) {
        return instance.getString(key);
    }

    /** Returns the value of key, or null when it is not set. */
    public String getString(String key) {
        String value = System.getProperty(key, properties().getProperty(key));
        if (value == null) {
            return null;
        }
        Matcher reference = REFERENCE.matcher(value);
        StringBuffer resolved = new StringBuffer();
        while (reference.find()) {
            reference.appendReplacement(resolved, Matcher.quoteReplacement(String.valueOf(getString(reference.group(1)))));
        }
        return reference.appendTail(resolved).toString();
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
                stages.put(name, new Stage(name, Stage.StageType.valueOf(getString("stage.type." + name)),
                        isDefault("stage.mod3." + name, false)));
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
