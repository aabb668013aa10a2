package de.tellero.carnet.app.evreza.service.renewal;

import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.service.MobileKeyBackend;
import de.tellero.carnet.app.sync.RequestOriginator;

/**
 * Extends (activates again) a mobile key's permission.
 */
public class RenewalService {
    private final MobileKeyBackend backend;

    public RenewalService(MobileKeyBackend backend) {
        this.backend = backend;
    }

    public boolean extendPermission(String vin, MobileKeyElement element, RequestOriginator originator) {
        return backend.post("/users/" + originator.userProfileId() + "/permissions/" + element.getPermissionId()
                + "/extension", null, Object.class, null) != null;
    }
}
