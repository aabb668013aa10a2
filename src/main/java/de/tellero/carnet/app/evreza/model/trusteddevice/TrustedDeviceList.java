package de.tellero.carnet.app.evreza.model.trusteddevice;

import de.tellero.carnet.app.evreza.model.BackendResult;
import java.util.ArrayList;
import java.util.List;

public class TrustedDeviceList extends BackendResult {
    private List<TrustedDevice> trustedDeviceList;

    public List<TrustedDevice> getTrustedDeviceList() {
        return trustedDeviceList;
    }
}
