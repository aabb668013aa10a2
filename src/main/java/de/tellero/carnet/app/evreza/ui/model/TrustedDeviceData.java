package de.tellero.carnet.app.evreza.ui.model;

import de.tellero.carnet.app.evreza.model.trusteddevice.TrustedDevice;

public class TrustedDeviceData {
    public String seId;
    public String teeId;
    public TrustedDevice.RegistrationStatus status;
    public final boolean isInvalid;

    public TrustedDeviceData(boolean isInvalid) {
        this.isInvalid = isInvalid;
    }
}
