package de.tellero.carnet.app.vehicle.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The values the vehicle last reported (lock state, climatisation, charging ...), by name.
 */
public class VehicleStatus {
    private Map<String, Object> values = Collections.emptyMap();

    public void update(Map<String, Object> reported) {
        values = Collections.unmodifiableMap(new HashMap<>(reported));
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
