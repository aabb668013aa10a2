package de.tellero.carnet.app.vehicle;

import java.util.HashMap;
import java.util.Map;

import de.tellero.carnet.app.backend.AbstractBackendService;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.sync.DataSyncRequest;

import retrofit2.Call;

/**
 * A command to the vehicle backend: 200 means the vehicle carried it out, 202 that it was queued
 * until the vehicle is online; after either, the vehicle's status is fetched again. Anything else is
 * an error, shown as an in-app notification (which goes to the watch while a watch action runs).
 */
public final class VehicleCommand extends AbstractBackendService {
    private static final VehicleCommand ERROR_REPORTER = new VehicleCommand();

    private VehicleCommand() {
        super(null);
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

    /**
     * True when the vehicle was online and carried the command out; also true after an error, as
     * then nothing waits in the backend's queue.
     */
    public static boolean execute(Call<Void> call, int taskNameResourceId, DataSyncManager dataSyncManager, Service service) {
        BaseBackendResponse<Void> response = ERROR_REPORTER.executeCall(call);
        if (!response.isSuccessful()) {
            ERROR_REPORTER.reportError(null, taskNameResourceId, response);
            return true;
        }
        dataSyncManager.synchronizeData(DataSyncRequest.forServices(service));
        return response.getResponseCode() != 202;
    }
}
