package de.tellero.carnet.app.evreza.service.vtan;

import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermission;
import de.tellero.carnet.app.evreza.model.permission.EvreZaPermission;
import de.tellero.carnet.app.evreza.model.permission.EvreZaVTanConfirmation;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.service.MobileKeyBackend;
import de.tellero.carnet.app.state.vehicle.ServiceOperation;
import de.tellero.carnet.app.sync.RequestOriginator;

import java.util.HashMap;
import java.util.Map;

/**
 * Granting a key to another user, confirmed with a vTAN shown in the vehicle.
 */
public class VtanService {
    private final MobileKeyBackend backend;

    public VtanService(MobileKeyBackend backend) {
        this.backend = backend;
    }

    public EvreZaPermission grantPermission(EvreZaGrantPermission grant, String pin, ServiceOperation operation,
            RequestOriginator originator) {
        Map<String, Object> body = new HashMap<>();
        body.put("grant", grant);
        body.put("spin", pin);
        return backend.post("/users/" + originator.userProfileId() + "/vehicles/" + originator.vin() + "/permissions",
                body, EvreZaPermission.class, null);
    }

    public Object confirmVTan(MobileKeyElement element, EvreZaVTanConfirmation confirmation, RequestOriginator originator) {
        return backend.post("/users/" + originator.userProfileId() + "/permissions/" + element.getPermissionId() + "/vtan",
                confirmation, Object.class, null);
    }
}
