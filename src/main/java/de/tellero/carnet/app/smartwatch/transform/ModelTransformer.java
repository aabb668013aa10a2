package de.tellero.carnet.app.smartwatch.transform;

import android.content.Context;

import com.google.android.m4b.maps.model.LatLng;

import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.ui.UnitSpec;
import de.tellero.carnet.app.combustion.CombustionManager;
import de.tellero.carnet.app.main.splitview.model.LastParkingPosition;
import de.tellero.carnet.app.smartwatch.model.Message;
import de.tellero.carnet.app.smartwatch.model.MessageType;
import de.tellero.carnet.app.smartwatch.model.VehicleStatusData;
import de.tellero.carnet.app.state.vehicle.Vehicle;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.utils.GeoHelper;

/**
 * Builds the watch's messages from the data the app holds.
 */
public class ModelTransformer {
    DataSyncManager dataSyncManager;
    UnitSpec unitSpec;
    GeoHelper geoHelper;
    AccountManager accountManager;
    CombustionManager auxHeatingManager;
    Context context;

    private boolean celsius;
    private boolean kilometers;

    /** Reads the units once the fields are set; the transformer lives for one message. */
    void init() {
        celsius = unitSpec.isCelsius();
        kilometers = unitSpec.isKilometerMetrics();
    }

    public Message<VehicleStatusData> getMessageFromCurrentVehicleStatus(MessageType messageType, long messageId) {
        VehicleStatusData data = new VehicleStatusData();
        Vehicle vehicle = dataSyncManager.getCurrentVehicle();
        data.vin = vehicle == null || vehicle.getMetadata() == null ? null : vehicle.getMetadata().getVin();
        // Without a session there is no vehicle: the message then carries the units only.
        data.status = vehicle == null ? null : vehicle.getVehicleStatus().getValues();
        LastParkingPosition parkingPosition = vehicle == null ? null : vehicle.getLastParkingPosition();
        if (parkingPosition != null && parkingPosition.isAvailable()) {
            LatLng latLng = parkingPosition.getLatLng();
            data.parkingLatitude = latLng.latitude;
            data.parkingLongitude = latLng.longitude;
        }
        data.celsius = celsius;
        data.kilometers = kilometers;
        return new Message<>(messageType, data, messageId);
    }
}
