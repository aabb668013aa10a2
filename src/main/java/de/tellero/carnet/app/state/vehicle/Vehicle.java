/*
 * Read-only contract for the data the app holds about one vehicle, with each getter returning the
 * model of a single feature area such as status, charging, climate, alerts, trips, health report
 * or data plans. Callers reach every per-feature model through this one object, and the interface
 * declares no setters, so it offers no way to change that data.
 */
package de.tellero.carnet.app.state.vehicle;

import subscription.settings.model.EmailSubscriptionSettings;
import subscription.settings.model.PushSubscriptionSettings;

import de.tellero.carnet.app.account.permissions.model.VehicleUserList;
import de.tellero.carnet.app.alerts.antitheft.model.AntiTheftAlerts;
import de.tellero.carnet.app.alerts.geofence.model.GeofencingAlerts;
import de.tellero.carnet.app.alerts.geofence.model.GeofencingDefinitionList;
import de.tellero.carnet.app.alerts.speedalert.model.SpeedAlertDefinitionList;
import de.tellero.carnet.app.alerts.speedalert.model.SpeedAlerts;
import de.tellero.carnet.app.combustion.model.heating.status.AuxHeatingStatus;
import de.tellero.carnet.app.evreza.model.EvreZaServiceStatus;
import de.tellero.carnet.app.evreza.model.voucher.KeyVoucherList;
import de.tellero.carnet.app.electric.charger.model.Charger;
import de.tellero.carnet.app.electric.climatisation.model.Climater;
import de.tellero.carnet.app.electric.timer.model.DepartureTimerPushSettings;
import de.tellero.carnet.app.electric.timer.model.DepartureTimers;
import de.tellero.carnet.app.main.splitview.model.LastParkingPosition;
import de.tellero.carnet.app.pref.dataplan.model.BundledConnectivityDataPackages;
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

public interface Vehicle {

    EmailSubscriptionSettings getEmailSubscriptionSettings();

    PushSubscriptionSettings getPushSubscriptionSettings();

    VehicleStatus getVehicleStatus();

    AuxHeatingStatus getAuxHeatingStatus();

    Charger getCharger();

    Climater getClimater();

    /**
     * Timers and profiles come back together in one DepartureTimers model, while their push
     * settings are fetched separately through the next getter.
     */
    DepartureTimers getDepartureTimerAndProfiles();

    DepartureTimerPushSettings getDepartureTimerPushSettings();

    LastParkingPosition getLastParkingPosition();

    /**
     * This is the only getter that takes a selector: the TripType argument picks which list of
     * trips is returned, so one method serves every trip type.
     */
    TripDataList getTripDataFor(TripType tripShortTerm);

    /**
     * Alerts come in two kinds of model: violation data for what was recorded, and definitions for
     * the configured rules. Speed and geofence alerts have both kinds, while anti-theft alerts
     * have only violation data.
     */
    AntiTheftAlerts getAntiTheftViolationData();

    SpeedAlerts getSpeedViolationData();

    GeofencingDefinitionList getGeofenceAlertDefinitions();

    GeofencingAlerts getGeofencingViolationData();

    SpeedAlertDefinitionList getSpeedAlertDefinitions();

    /**
     * Unlike the other members this returns a plain flag, saying whether the vehicle has a car
     * alias without exposing the alias itself.
     */
    boolean hasCarAlias();

    VehicleMetadata getMetadata();

    HonkAndFlashConfiguration getHonkAndFlashConfiguration();

    VehicleUserList getVehicleUserList();

    Tours getTours();

    DestinationsList getDestinationsHistory();

    VehicleHealthReportLimits getVehicleHealthReportLimits();

    VehicleHealthReportHistoryWarning getVehicleHealthReportHistoryWarning();

    KeyVoucherList getEvreZaVoucherList();

    EvreZaServiceStatus getEvreZaServiceStatus();

    BundledConnectivityDataPackages getBundledConnectivityDataPackages();

    VehicleRangeInfo getVehicleRangeInfo();
}
