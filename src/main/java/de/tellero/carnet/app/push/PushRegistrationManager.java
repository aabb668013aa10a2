package de.tellero.carnet.app.push;

import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.service.MobileKeyBackend;

import callbacks.access.digitalkey.listener.PushRegistrationCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the device's secure element for push at the mobile key backend; a successful
 * registration is the online hardware test of the secure element.
 */
public class PushRegistrationManager {
    private final MobileKeyBackend backend;

    public PushRegistrationManager(MobileKeyBackend backend) {
        this.backend = backend;
    }

    public void registerSecureElement(String secureElementId, String proxyPayload, UseCase useCase,
            PushRegistrationCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("secureElementId", secureElementId);
        body.put("tsmProxyPayload", proxyPayload);
        callback.onRegistrationFinished(secureElementId != null
                && backend.post("/se/" + secureElementId + "/push", body, Object.class, null) != null);
    }
}
