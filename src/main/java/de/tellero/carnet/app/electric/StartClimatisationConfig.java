package de.tellero.carnet.app.electric;

import de.tellero.carnet.app.security.spin.model.SecurityPin;

/**
 * A climatisation start: electric (target temperature, with or without external power) or with
 * the auxiliary heater, which needs the S-PIN.
 */
public class StartClimatisationConfig {
    public final boolean auxiliary;
    public final SecurityPin securityPin;
    public final boolean withExternalPowerSupply;
    /** Tenths of a kelvin; 0 leaves the vehicle's setting. */
    public final int targetTemperature;
    public final boolean fromWatch;
    public final boolean isSpinEnteredManually;

    private StartClimatisationConfig(Builder builder) {
        auxiliary = builder.auxiliary;
        securityPin = builder.securityPin;
        withExternalPowerSupply = builder.withExternalPowerSupply;
        targetTemperature = builder.targetTemperature;
        fromWatch = builder.fromWatch;
        isSpinEnteredManually = builder.isSpinEnteredManually;
    }

    public static Builder newElectricClimatisationBuilder(int targetTemperature, boolean withExternalPowerSupply) {
        Builder builder = new Builder(false, null);
        builder.targetTemperature = targetTemperature;
        builder.withExternalPowerSupply = withExternalPowerSupply;
        return builder;
    }

    public static Builder newAuxClimatisationBuilder(SecurityPin securityPin) {
        return new Builder(true, securityPin);
    }

    public static class Builder {
        private final boolean auxiliary;
        private final SecurityPin securityPin;
        private boolean withExternalPowerSupply;
        public int targetTemperature;
        public boolean fromWatch;
        public boolean isSpinEnteredManually;

        private Builder(boolean auxiliary, SecurityPin securityPin) {
            this.auxiliary = auxiliary;
            this.securityPin = securityPin;
        }

        public StartClimatisationConfig build() {
            return new StartClimatisationConfig(this);
        }
    }
}
