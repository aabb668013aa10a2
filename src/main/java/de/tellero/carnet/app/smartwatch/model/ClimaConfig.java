package de.tellero.carnet.app.smartwatch.model;

public class ClimaConfig {
    public SpinData spinData;
    public ClimaStatus climaStatus;
}
