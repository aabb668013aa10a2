package de.tellero.carnet.app.vehicle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A command to the vehicle backend: 200 means the vehicle carried it out, 202 that it was queued
 * until the vehicle is online; anything else is an error.
 */
public final class VehicleCommand {
    private VehicleCommand() {
    }

    public static Map<String, Object> body(Object... keysAndValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                body.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return body;
    }

    /** True when the vehicle was online and carried the command out. */
    public static boolean execute(Call<Void> call) {
        try {
            Response<Void> response = call.execute();
            if (!response.isSuccessful()) {
                throw new IllegalStateException("Vehicle backend answered " + response.code());
            }
            return response.code() != 202;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
