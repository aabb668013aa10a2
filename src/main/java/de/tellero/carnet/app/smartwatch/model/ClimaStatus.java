package de.tellero.carnet.app.smartwatch.model;

/**
 * Climatisation wish from the watch; the temperature is in the unit the user selected.
 */
public class ClimaStatus {
    public float targetTemp;
    public boolean climaWithExternalPowerSupply;
}
