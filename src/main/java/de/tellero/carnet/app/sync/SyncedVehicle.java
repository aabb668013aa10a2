package de.tellero.carnet.app.sync;

import de.tellero.carnet.app.account.permissions.model.VehicleUserList;
import de.tellero.carnet.app.alerts.antitheft.model.AntiTheftAlerts;
import de.tellero.carnet.app.alerts.geofence.model.GeofencingAlerts;
import de.tellero.carnet.app.alerts.geofence.model.GeofencingDefinitionList;
import de.tellero.carnet.app.alerts.speedalert.model.SpeedAlertDefinitionList;
import de.tellero.carnet.app.alerts.speedalert.model.SpeedAlerts;
import de.tellero.carnet.app.combustion.model.heating.status.AuxHeatingStatus;
import de.tellero.carnet.app.electric.charger.model.Charger;
import de.tellero.carnet.app.electric.climatisation.model.Climater;
import de.tellero.carnet.app.electric.timer.model.DepartureTimerPushSettings;
import de.tellero.carnet.app.electric.timer.model.DepartureTimers;
import de.tellero.carnet.app.evreza.model.EvreZaServiceStatus;
import de.tellero.carnet.app.evreza.model.voucher.KeyVoucherList;
import de.tellero.carnet.app.main.splitview.model.LastParkingPosition;
import de.tellero.carnet.app.pref.dataplan.model.BundledConnectivityDataPackages;
import de.tellero.carnet.app.state.vehicle.Vehicle;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.tripstatistics.model.TripDataList;
import de.tellero.carnet.app.tripstatistics.model.TripType;
import de.tellero.carnet.app.vehicle.healthReport.model.VehicleHealthReportHistoryWarning;
import de.tellero.carnet.app.vehicle.healthReport.model.VehicleHealthReportLimits;
import de.tellero.carnet.app.vehicle.honk.model.HonkAndFlashConfiguration;
import de.tellero.carnet.app.vehicle.model.VehicleRangeInfo;
import de.tellero.carnet.app.vehicle.model.VehicleStatus;
import de.tellero.carnet.app.vehicle.poi.model.DestinationsList;
import de.tellero.carnet.app.vehicle.tourimport.model.Tours;
import java.util.Map;
import subscription.settings.model.EmailSubscriptionSettings;
import subscription.settings.model.PushSubscriptionSettings;

/**
 * The active vehicle as the app last synced it: its metadata, the vehicle status and the last
 * parking position; areas that are not synced are null.
 */
class SyncedVehicle implements Vehicle {
    final String vin;
    private VehicleMetadata metadata;
    private final VehicleStatus vehicleStatus = new VehicleStatus();
    private final LastParkingPosition lastParkingPosition = new LastParkingPosition();

    SyncedVehicle(String vin, VehicleMetadata metadata) {
        this.vin = vin;
        this.metadata = metadata;
    }

    boolean isFor(String vin) {
        return vin == null ? this.vin == null : vin.equals(this.vin);
    }

    /** Takes the vehicle's metadata as the session holds it now; true when it is another one. */
    boolean updateMetadata(VehicleMetadata metadata) {
        boolean changed = metadata != this.metadata;
        this.metadata = metadata;
        return changed;
    }

    void updateStatus(Map<String, Object> values) {
        vehicleStatus.update(values);
    }

    void updateParkingPosition(Map<String, Double> position) {
        lastParkingPosition.update(position);
    }

    @Override
    public EmailSubscriptionSettings getEmailSubscriptionSettings() {
        return null;
    }

    @Override
    public PushSubscriptionSettings getPushSubscriptionSettings() {
        return null;
    }

    @Override
    public VehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }

    @Override
    public AuxHeatingStatus getAuxHeatingStatus() {
        return null;
    }

    @Override
    public Charger getCharger() {
        return null;
    }

    @Override
    public Climater getClimater() {
        return null;
    }

    @Override
    public DepartureTimers getDepartureTimerAndProfiles() {
        return null;
    }

    @Override
    public DepartureTimerPushSettings getDepartureTimerPushSettings() {
        return null;
    }

    @Override
    public LastParkingPosition getLastParkingPosition() {
        return lastParkingPosition;
    }

    @Override
    public TripDataList getTripDataFor(TripType tripShortTerm) {
        return null;
    }

    @Override
    public AntiTheftAlerts getAntiTheftViolationData() {
        return null;
    }

    @Override
    public SpeedAlerts getSpeedViolationData() {
        return null;
    }

    @Override
    public GeofencingDefinitionList getGeofenceAlertDefinitions() {
        return null;
    }

    @Override
    public GeofencingAlerts getGeofencingViolationData() {
        return null;
    }

    @Override
    public SpeedAlertDefinitionList getSpeedAlertDefinitions() {
        return null;
    }

    @Override
    public boolean hasCarAlias() {
        return false;
    }

    @Override
    public VehicleMetadata getMetadata() {
        return metadata;
    }

    @Override
    public HonkAndFlashConfiguration getHonkAndFlashConfiguration() {
        return null;
    }

    @Override
    public VehicleUserList getVehicleUserList() {
        return null;
    }

    @Override
    public Tours getTours() {
        return null;
    }

    @Override
    public DestinationsList getDestinationsHistory() {
        return null;
    }

    @Override
    public VehicleHealthReportLimits getVehicleHealthReportLimits() {
        return null;
    }

    @Override
    public VehicleHealthReportHistoryWarning getVehicleHealthReportHistoryWarning() {
        return null;
    }

    @Override
    public KeyVoucherList getEvreZaVoucherList() {
        return null;
    }

    @Override
    public EvreZaServiceStatus getEvreZaServiceStatus() {
        return null;
    }

    @Override
    public BundledConnectivityDataPackages getBundledConnectivityDataPackages() {
        return null;
    }

    @Override
    public VehicleRangeInfo getVehicleRangeInfo() {
        return null;
    }
}
