package de.tellero.carnet.app.smartwatch.model;

import java.util.Map;

/**
 * The vehicle status as the watch shows it: the values the vehicle last reported, the last
 * parking position and the units the user chose.
 */
public class VehicleStatusData {
    public String vin;
    public Map<String, Object> status;
    public Double parkingLatitude;
    public Double parkingLongitude;
    public boolean celsius;
    public boolean kilometers;
}
