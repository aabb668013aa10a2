package de.tellero.carnet.app.evreza.model.trusteddevice;

public enum VTanType {
    VTAN_1("VTAN_1"), VTAN_2("VTAN_2");

    private final String value;

    VTanType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
