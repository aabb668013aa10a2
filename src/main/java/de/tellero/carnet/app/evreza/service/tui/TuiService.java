package de.tellero.carnet.app.evreza.service.tui;

import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermissionTeeOrder;
import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermissionTeeOrderResult;
import de.tellero.carnet.app.evreza.model.permission.EvreZaPermission;
import de.tellero.carnet.app.evreza.model.permission.EvreZaPermissionTeeOrderConfirmation;
import de.tellero.carnet.app.evreza.service.MobileKeyBackend;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.ServiceOperation;
import de.tellero.carnet.app.sync.RequestOriginator;

import java.util.HashMap;
import java.util.Map;

/**
 * Granting a key to another user, confirmed on the device's trusted UI (TEE order).
 */
public class TuiService {
    private final MobileKeyBackend backend;

    public TuiService(MobileKeyBackend backend) {
        this.backend = backend;
    }

    public EvreZaGrantPermissionTeeOrderResult grantPermissionTeeOrder(EvreZaGrantPermissionTeeOrder order, String pin,
            ServiceOperation operation, RequestOriginator originator, User user) {
        Map<String, Object> body = new HashMap<>();
        body.put("order", order);
        body.put("spin", pin);
        return backend.post("/users/" + originator.userProfileId() + "/vehicles/" + originator.vin() + "/teeorders",
                body, EvreZaGrantPermissionTeeOrderResult.class, null);
    }

    public EvreZaPermission confirmTeeOrder(EvreZaPermissionTeeOrderConfirmation confirmation, RequestOriginator originator,
            boolean isInvitation, String permissionId, User user) {
        return backend.post("/users/" + originator.userProfileId() + "/teeorders/" + permissionId + "/confirmation",
                confirmation, EvreZaPermission.class, null);
    }
}
