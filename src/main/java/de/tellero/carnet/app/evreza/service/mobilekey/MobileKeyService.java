package de.tellero.carnet.app.evreza.service.mobilekey;

import android.content.Context;

import de.tellero.carnet.app.evreza.model.activities.EvreZaActivityList;
import de.tellero.carnet.app.evreza.model.key.EvreZaConfirmInstallation;
import de.tellero.carnet.app.evreza.model.key.EvreZaCreateMobileKey;
import de.tellero.carnet.app.evreza.model.permission.EvreZaRenamePermission;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.evreza.service.MobileKeyBackend;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.sync.RequestOriginator;

import app.backend.rest.dynamic.region.BackendRegion;

import backend.network.client.request.callback.BackendCallback;

import java.util.Collections;

/**
 * Permissions and mobile keys of the user at the mobile key backend.
 */
public class MobileKeyService {
    private final MobileKeyBackend backend;

    public MobileKeyService(MobileKeyBackend backend) {
        this.backend = backend;
    }

    private static String permission(MobileKeyElement element, RequestOriginator originator) {
        return "/users/" + originator.userProfileId() + "/permissions/" + element.getPermissionId();
    }

    public boolean deleteUsedPermission(MobileKeyElement element, RequestOriginator originator, User user) {
        return backend.delete(permission(element, originator) + "/used", null);
    }

    public boolean revokeSharedPermission(MobileKeyElement element, RequestOriginator originator, User user) {
        return backend.delete(permission(element, originator) + "/shared", null);
    }

    public boolean deletePermission(MobileKeyElement element, RequestOriginator originator, User user) {
        return backend.delete(permission(element, originator), null);
    }

    public UserView loadUserView(RequestOriginator originator, BackendRegion region, BackendCallback callback,
            boolean sendSyncRequest, User user) {
        MobileKeyBackend regionBackend = region.getBaseUrl() != null ? backend.forBaseUrl(region.getBaseUrl()) : backend;
        return regionBackend.load("/users/" + originator.userProfileId() + "/permissions", null, UserView.class, callback);
    }

    public MobileKeyElement renamePermission(MobileKeyElement element, EvreZaRenamePermission rename, RequestOriginator originator) {
        return backend.put(permission(element, originator) + "/alias", rename, MobileKeyElement.class, null);
    }

    public boolean deleteMobileKey(MobileKeyElement element, RequestOriginator originator, User user) {
        return backend.delete(permission(element, originator) + "/mobilekey", null);
    }

    public MobileKeyElement acceptPermission(MobileKeyElement element, Context context, String seId,
            RequestOriginator originator, User user) {
        return backend.post(permission(element, originator) + "/accept",
                Collections.singletonMap("secureElementId", seId), MobileKeyElement.class, null);
    }

    public EvreZaCreateMobileKey createMobileKey(String vin, EvreZaCreateMobileKey createMobileKey,
            RequestOriginator originator, User user) {
        return backend.post("/users/" + originator.userProfileId() + "/vehicles/" + vin + "/mobilekeys",
                createMobileKey, EvreZaCreateMobileKey.class, null);
    }

    public boolean confirmInstallation(String vin, EvreZaConfirmInstallation confirmInstallation,
            RequestOriginator originator, User user) {
        return backend.post("/users/" + originator.userProfileId() + "/vehicles/" + vin + "/mobilekeys/confirm",
                confirmInstallation, Object.class, null) != null;
    }

    public EvreZaActivityList loadActivities(RequestOriginator originator, BackendCallback callback, boolean handleError) {
        return backend.load("/users/" + originator.userProfileId() + "/activities", null, EvreZaActivityList.class,
                handleError ? callback : null);
    }
}
