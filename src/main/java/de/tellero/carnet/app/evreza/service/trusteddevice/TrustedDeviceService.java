package de.tellero.carnet.app.evreza.service.trusteddevice;

import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.model.trusteddevice.ConfirmTrustedDeviceRegistration;
import de.tellero.carnet.app.evreza.model.trusteddevice.ConfirmationStatus;
import de.tellero.carnet.app.evreza.model.trusteddevice.TrustedDeviceList;
import de.tellero.carnet.app.evreza.model.trusteddevice.TrustedDeviceRegistration;
import de.tellero.carnet.app.evreza.service.MobileKeyBackend;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.sync.RequestOriginator;

import backend.network.client.request.callback.BackendCallback;

/**
 * The trusted devices (vTAN2) of the vehicle's primary user.
 */
public class TrustedDeviceService {
    private final MobileKeyBackend backend;

    public TrustedDeviceService(MobileKeyBackend backend) {
        this.backend = backend;
    }

    private static String devices(RequestOriginator originator) {
        return "/users/" + originator.userProfileId() + "/vehicles/" + originator.vin() + "/trusteddevices";
    }

    public TrustedDeviceList getTrustedDevices(RequestOriginator originator, BackendCallback callback, boolean handleError,
            UseCase useCase, User user) {
        return backend.load(devices(originator), null, TrustedDeviceList.class, handleError ? callback : null);
    }

    public Object registerTrustedDevice(TrustedDeviceRegistration registration, RequestOriginator originator, User user) {
        return backend.post(devices(originator), registration, Object.class, null);
    }

    public boolean deleteTrustedDevice(String teeId, RequestOriginator originator, User user) {
        return backend.delete(devices(originator) + "/" + teeId, null);
    }

    public ConfirmationStatus confirmTrustedDevice(ConfirmTrustedDeviceRegistration confirmation, RequestOriginator originator,
            User user) {
        ConfirmationStatus status = backend.post(devices(originator) + "/confirmation", confirmation,
                ConfirmationStatus.class, null);
        return status != null ? status : ConfirmationStatus.ERROR;
    }
}
