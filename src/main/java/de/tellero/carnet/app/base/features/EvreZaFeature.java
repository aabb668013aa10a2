package de.tellero.carnet.app.base.features;

/**
 * The digital key service of a vehicle, with the ways of granting a key it supports: with vTAN
 * confirmation (grant permission) or with trusted-UI confirmation (grant permission order).
 */
public class EvreZaFeature extends Feature {
    private final boolean grantPermissionSupported;
    private final boolean grantPermissionOrderSupported;

    public EvreZaFeature(State state, DisabledTextKeys disabledTextKeys, boolean grantPermissionSupported,
            boolean grantPermissionOrderSupported) {
        super(state, disabledTextKeys);
        this.grantPermissionSupported = grantPermissionSupported;
        this.grantPermissionOrderSupported = grantPermissionOrderSupported;
    }

    public boolean isGrantPermissionSupported() {
        return grantPermissionSupported;
    }

    public boolean isGrantPermissionOrderSupported() {
        return grantPermissionOrderSupported;
    }
}
