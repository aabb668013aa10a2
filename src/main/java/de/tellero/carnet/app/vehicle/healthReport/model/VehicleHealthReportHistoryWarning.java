package de.tellero.carnet.app.vehicle.healthReport.model;

/**
 * One part of a vehicle's state, as Vehicle hands it out.
 */
public class VehicleHealthReportHistoryWarning {
}
