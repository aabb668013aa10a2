package de.tellero.carnet.app.account.enrollment.provider.mod3;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Mod3OdometerData {
    @JsonProperty("value")
    final int value;
    @JsonProperty("unit")
    final String unit;

    public Mod3OdometerData(int value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
