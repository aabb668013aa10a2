package de.tellero.carnet.app.electric;

import carnet.remote.vehicle.climatisation.service.api.ClimatisationRestApi;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.electric.service.ChargingRestApi;
import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.vehicle.VehicleCommand;

/**
 * Climatisation and charging of the active vehicle. Each call returns true when the vehicle
 * carried the command out at once, false when the backend queued it (see VehicleCommand).
 */
public class ElectricVehicleManager {
    public SessionContext sessionContext;
    public ClimatisationRestApi climatisationRestApi;
    public ChargingRestApi chargingRestApi;
    public DataSyncManager dataSyncManager;
    /** Set where the vehicle offers no climatisation on battery power alone. */
    public boolean hideOffgridClima;

    public boolean isHideOffgridClima() {
        return hideOffgridClima;
    }

    public boolean startClimatisation(StartClimatisationConfig config) {
        return VehicleCommand.execute(climatisationRestApi.sendClimatisationAction(vin(), VehicleCommand.body(
                "action", "start",
                "heaterSource", config.auxiliary ? "auxiliary" : "electric",
                "spin", config.securityPin == null ? null : config.securityPin.getPin(),
                "targetTemperature", config.targetTemperature == 0 ? null : config.targetTemperature,
                "withExternalPowerSupply", config.withExternalPowerSupply)),
                R.string.Task_Service_RPC, dataSyncManager, Service.REMOTE_PRETRIP_CLIMATISATION);
    }

    public boolean stopClimatisation(LogObjectData.Interface origin) {
        return VehicleCommand.execute(climatisationRestApi.sendClimatisationAction(vin(), VehicleCommand.body("action", "stop")),
                R.string.Task_Service_RPC, dataSyncManager, Service.REMOTE_PRETRIP_CLIMATISATION);
    }

    public boolean startCharging(LogObjectData.Interface origin) {
        return VehicleCommand.execute(chargingRestApi.sendChargingAction(vin(), VehicleCommand.body("action", "start")),
                R.string.Task_Service_RBC, dataSyncManager, Service.REMOTE_BATTERY_CHARGING);
    }

    public boolean stopCharging(LogObjectData.Interface origin) {
        return VehicleCommand.execute(chargingRestApi.sendChargingAction(vin(), VehicleCommand.body("action", "stop")),
                R.string.Task_Service_RBC, dataSyncManager, Service.REMOTE_BATTERY_CHARGING);
    }

    private String vin() {
        return sessionContext.getCurrentUser().getActiveVehicleVin();
    }
}
