package de.tellero.carnet.app.combustion;

import com.seat.connectedcar.mod2connectapp.R;

import org.greenrobot.eventbus.EventBus;

import de.tellero.carnet.app.combustion.events.PreHeatingEvents;
import de.tellero.carnet.app.combustion.service.AuxHeatingRestApi;
import de.tellero.carnet.app.security.spin.model.SecurityPin;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.vehicle.VehicleCommand;

/**
 * The auxiliary heating of the active vehicle. Each call returns true when the vehicle carried
 * the command out at once, false when the backend queued it (see VehicleCommand).
 */
public class CombustionManager {
    public SessionContext sessionContext;
    public AuxHeatingRestApi auxHeatingRestApi;
    public DataSyncManager dataSyncManager;

    public boolean startAuxHeating(SecurityPin securityPin) {
        return send(VehicleCommand.body("action", "start", "spin", securityPin.getPin()));
    }

    public boolean stopAuxHeating() {
        return send(VehicleCommand.body("action", "stop"));
    }

    private boolean send(java.util.Map<String, Object> action) {
        boolean online = VehicleCommand.execute(auxHeatingRestApi.sendAuxHeatingAction(
                sessionContext.getCurrentUser().getActiveVehicleVin(), action),
                R.string.Task_Service_RAH, dataSyncManager, Service.REMOTE_AUX_HEATING);
        EventBus.getDefault().post(new PreHeatingEvents.PreHeatingStateUpdate());
        return online;
    }
}
