package de.tellero.carnet.app.smartwatch.model;

public class VersionData {
    public String version;

    public VersionData(String version) {
        this.version = version;
    }
}
