package de.tellero.carnet.app.evreza.manager;

import android.content.Context;
import android.text.TextUtils;

import app.evreza.invitation.service.InvitationService;

import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.events.UserInvitation;
import de.tellero.carnet.app.evreza.model.key.EvreZaConfirmInstallation;
import de.tellero.carnet.app.evreza.model.key.EvreZaCreateMobileKey;
import de.tellero.carnet.app.evreza.model.mapping.Mapping;
import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermission;
import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermissionTeeOrder;
import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermissionTeeOrderResult;
import de.tellero.carnet.app.evreza.model.permission.EvreZaPermission;
import de.tellero.carnet.app.evreza.model.permission.EvreZaPermissionTeeOrderConfirmation;
import de.tellero.carnet.app.evreza.model.permission.EvreZaRenamePermission;
import de.tellero.carnet.app.evreza.model.permission.EvreZaVTanConfirmation;
import de.tellero.carnet.app.evreza.model.trusteddevice.ConfirmationStatus;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.evreza.service.mobilekey.MobileKeyService;
import de.tellero.carnet.app.evreza.service.renewal.RenewalService;
import de.tellero.carnet.app.evreza.service.tui.TuiService;
import de.tellero.carnet.app.evreza.service.vtan.VtanService;
import de.tellero.carnet.app.evreza.ui.model.MobileKeyContactDetail;
import de.tellero.carnet.app.evreza.ui.model.TuiConfirmationType;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.ServiceOperation;
import de.tellero.carnet.app.sync.RequestOriginator;
import de.tellero.carnet.app.utils.EvreZaUtils;
import de.tellero.carnet.app.utils.L;

import backend.network.client.request.callback.BackendCallback;
import app.backend.rest.dynamic.region.BackendRegion;

import common.annotation.marker.Generated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import security.device.setup.domain.model.state.KeyStatus;

import app.evreza.dialogs.EvreZaDialogs;

@Generated
public class EvreZaManager {

    public static final String TAG = TrustedDeviceManager.class.getSimpleName();
    private final static Object LOCK = new Object();
    public MobileKeyService mobileKeyService;
    private MobileKeyContactDetail contactDetail;
    private String secureElementId;
    private String teeId;
    private volatile MobileKeyElement latestInstalledKey;
    // pending VTAN request
    private volatile EvreZaPermission pendingPermission;
    public TuiService tuiService;
    private volatile EvreZaGrantPermissionTeeOrderResult teeOrderResult;
    public VtanService vtanService;
    public RenewalService renewalService;
    public InvitationService invitationService;
    public Context context;
    public SessionContext sessionContext;
    public DebugLogManager debugLogManager;

    private void selectLatestInstalled(MobileKeyElement mobileKeyElement, Map<KeyStatus, List<MobileKeyElement>> map) {
        addToCategory(KeyStatus.VALID, mobileKeyElement, map);

        addToCategory(KeyStatus.KEYS, mobileKeyElement, map);
        if (!TextUtils.equals(mobileKeyElement.getMkVerwalterPortalId(), mobileKeyElement.getMkNutzerPortalId())) {
            addToCategory(KeyStatus.SHARED_KEYS, mobileKeyElement, map);
        }

        // updating latest installed key
        if (mobileKeyElement.getInstallationState() == MobileKeyElement.InstallationStatus.SUCCEEDED
                && TextUtils.equals(sessionContext.currentVinAndUser().vin(), mobileKeyElement.getVin())
                && TextUtils.equals(mobileKeyElement.getMkVerwalterPortalId(), mobileKeyElement.getMkNutzerPortalId())
                && TextUtils.equals(mobileKeyElement.getMkVerwalterPortalId(), sessionContext.getCurrentUser().getUserProfileId())) {

            // setting latest installed key if there is none or create time of this one is later
            if (latestInstalledKey != null) {
                DateTime latestCreated;
                if (latestInstalledKey.getTimestampInstalled() != null) {
                    latestCreated = latestInstalledKey.getTimestampInstalled();
                } else {
                    latestCreated = latestInstalledKey.getTimestampCreated();
                }
                DateTime currentCreated;
                if (mobileKeyElement.getTimestampInstalled() != null) {
                    currentCreated = mobileKeyElement.getTimestampInstalled();
                } else {
                    currentCreated = mobileKeyElement.getTimestampCreated();
                }
                if (currentCreated != null && latestCreated != null && currentCreated.isAfter(latestCreated)) {
                    latestInstalledKey = mobileKeyElement;
                }
            } else {
                latestInstalledKey = mobileKeyElement;
            }
        }
    }

    public MobileKeyContactDetail getContactDetail() {
        synchronized (LOCK) {
            return contactDetail.clone();
        }
    }

    public boolean deletePermission(MobileKeyElement mobileKeyElement) {
        boolean result;
        debugLogManager.logNewAction("DELETE_PERMISSION", LogObjectData.Interface.SERVER);
        if (mobileKeyElement.getState() == MobileKeyElement.Status.USED) {
            result = mobileKeyService.deleteUsedPermission(mobileKeyElement,
                    sessionContext.currentVinAndUser(),
                    sessionContext.getCurrentUser());
        } else {
            if (EvreZaUtils.isCurrentUserPrimary(sessionContext)) {
                if (EvreZaUtils.isMkVerwalter(mobileKeyElement, sessionContext)
                        && !EvreZaUtils.isMkNutzer(mobileKeyElement, sessionContext)) {
                    result = mobileKeyService.revokeSharedPermission(mobileKeyElement,
                            sessionContext.currentVinAndUser(),
                            sessionContext.getCurrentUser());
                } else {
                    result = mobileKeyService.deletePermission(mobileKeyElement,
                            sessionContext.currentVinAndUser(),
                            sessionContext.getCurrentUser());
                }
            } else if (EvreZaUtils.isMkNutzer(mobileKeyElement, sessionContext)) {
                result = mobileKeyService.deletePermission(mobileKeyElement,
                        sessionContext.currentVinAndUser(),
                        sessionContext.getCurrentUser());
            } else {
                result = false;
            }
        }
        debugLogManager.updateLogStatus(result ? LogObjectData.State.SUCCESS : LogObjectData.State.ERROR);
        return result;
    }

    public boolean grantPermission(String pin, boolean contactGuySetup) {
        debugLogManager.logNewAction("INIT_VTAN_1", LogObjectData.Interface.SERVER);
        boolean result;
        String profileId = sessionContext.getCurrentUser().getUserProfileId();
        String responsiblePersonId = sessionContext.getCurrentUser().getUserProfileId();
        String emailAddress = sessionContext.getCurrentUser().getEmail();
        String responsiblePersonEmail = sessionContext.getCurrentUser().getEmail();

        // we have contact guy so profile is from him
        if (contactGuySetup) {
            synchronized (LOCK) {
                if (contactDetail != null) {
                    profileId = contactDetail.uuId;
                    emailAddress = contactDetail.getEmailAddress();
                }
            }
        }

        EvreZaGrantPermission request = new EvreZaGrantPermission(
                sessionContext.currentVinAndUser().vin(),
                profileId,
                emailAddress,
                responsiblePersonEmail,
                responsiblePersonId
        );

        // setting if success
        EvreZaPermission evreZaPermission = vtanService.grantPermission(request, pin, ServiceOperation.DKY_GRANT_PERMISSION, sessionContext.currentVinAndUser());
        if (evreZaPermission != null) {
            this.pendingPermission = evreZaPermission;
            result = true;
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            this.pendingPermission = null;
            result = false;
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }

        return result;
    }

    public boolean grantPermissionTeeOrder(String pin, boolean contactGuySetup) {

        debugLogManager.logNewAction("INIT_TEE_ORDER", LogObjectData.Interface.SERVER);
        boolean result;

        String contactPerson = sessionContext.getCurrentUser().getEmail();
        String contactEmail = sessionContext.getCurrentUser().getEmail();

        if (contactGuySetup) {
            synchronized (LOCK) {
                if (contactDetail != null) {
                    contactPerson = contactDetail.getEmailAddress();
                }
            }
        }

        EvreZaGrantPermissionTeeOrder grantPermissionTeeOrder = new EvreZaGrantPermissionTeeOrder(
                contactPerson,
                contactEmail,
                secureElementId,
                teeId
        );

        EvreZaGrantPermissionTeeOrderResult response = tuiService.grantPermissionTeeOrder(grantPermissionTeeOrder, pin, ServiceOperation.DKY_GRANT_PERMISSION_ORDER, sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());
        if (response != null
                && response.getOrderAuthRequestMessage() != null
                && response.getMkNutzerUserName() != null) {
            // success
            this.teeOrderResult = response;
            result = true;
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            // error
            this.teeOrderResult = null;
            result = false;
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }

        return result;
    }

    public boolean confirmVTan(String tan, MobileKeyElement mobileKeyElement) {
        debugLogManager.logNewAction("CHECK_VTAN_1", LogObjectData.Interface.SERVER);
        boolean result;
        EvreZaVTanConfirmation confirmation = new EvreZaVTanConfirmation(tan);

        // setting if success
        boolean success = vtanService.confirmVTan(mobileKeyElement, confirmation, sessionContext.currentVinAndUser()) != null;
        if (success) {

            // success
            this.pendingPermission = null;
            result = true;
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            EventBus.getDefault().postSticky(new EvreZaEvents.VTanConfirmationFailedEvent(ConfirmationStatus.ERROR));

            // error
            result = false;
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }

        return result;
    }

    private UserView loadViewForRegions(BackendCallback callback, boolean sendSyncRequest, User currentUser) {
        RequestOriginator originator = sessionContext.currentVinAndUser();

        // request permissions for each backend if possible
        if (sessionContext.getCurrentUser() != null
                && sessionContext.getCurrentUser().hasVehicles()) {
            List<BackendRegion> regions = sessionContext.getCurrentUser()
                    .getUserVehicles().extractBackendRegions();

            if (!regions.isEmpty()) {
                UserView aggregatedUserView = new UserView();
                for (BackendRegion region : regions) {
                    UserView userView = mobileKeyService.loadUserView(originator, region, callback, sendSyncRequest, currentUser);
                    aggregatedUserView.merge(userView);
                }

                return aggregatedUserView;
            }
        }

        // getting permissions from the default region
        return mobileKeyService.loadUserView(originator, BackendRegion.DEFAULT, callback, sendSyncRequest, currentUser);

    }

    public boolean extendPermission(MobileKeyElement mobileKeyElement) {
        debugLogManager.logNewAction("EXTEND_PERMISSION", LogObjectData.Interface.SERVER);
        String vin = sessionContext.currentVinAndUser().vin();

        boolean result = renewalService.extendPermission(vin, mobileKeyElement, sessionContext.currentVinAndUser());
        debugLogManager.updateLogStatus(result ? LogObjectData.State.SUCCESS : LogObjectData.State.ERROR);

        return result;
    }

    public UserView loadPermissionsAndKeys(BackendCallback callback, boolean sendSyncRequest) {
        debugLogManager.logNewAction("LOAD_PERMISSIONS_AND_KEYS", LogObjectData.Interface.SERVER);
        UserView userView;
        User user = sessionContext.getCurrentUser();
        if (user == null) {
            userView = new UserView();
            userView.markNoUser();
        } else {
            userView = loadViewForRegions(callback, sendSyncRequest, user);
        }

        if (!userView.hasLoadError() && !userView.hasRequestError()) {
            // latest installed key
            latestInstalledKey = null;
            Map<KeyStatus, List<MobileKeyElement>> typedMap = new HashMap<KeyStatus, List<MobileKeyElement>>();
            Map<String, MobileKeyElement> m = new HashMap<String, MobileKeyElement>();
            for (MobileKeyElement permission : userView.getKeyList()) {
                switch (permission.getState()) {
                    case PENDING:
                        // always valid
                        addToCategory(KeyStatus.VALID, permission, typedMap);
                        break;
                    case CONFIRMED:
                    case ACCEPTED:
                        // valid status + for owner and shared
                        if (TextUtils.equals(permission.getMkNutzerPortalId(), sessionContext.getCurrentUser().getUserProfileId())) {
                            addToCategory(KeyStatus.RECEIVED, permission, typedMap);
                        } else if (TextUtils.equals(permission.getMkVerwalterPortalId(), sessionContext.getCurrentUser().getUserProfileId())) {
                            addToCategory(KeyStatus.SENT, permission, typedMap);
                        }
                        addToCategory(KeyStatus.VALID, permission, typedMap);
                        break;
                    case USED:
                        selectLatestInstalled(permission, typedMap);
                        break;
                    case ENDED:
                        // check if is removing or failed to remove
                        if (EvreZaDialogs.isRemovalInProgress(permission) || EvreZaDialogs.isRemovalFailed(permission)) {
                            selectLatestInstalled(permission, typedMap);
                        } else {
                            addToCategory(KeyStatus.INVALID, permission, typedMap);
                        }
                        break;
                    default:
                        addToCategory(KeyStatus.INVALID, permission, typedMap);
                        break;
                }
                m.put(permission.getPermissionVinId(), permission);
            }

            userView.setTypedMap(typedMap);
            userView.setMap(m);

            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
            if (userView.hasLoadError()) {
                if (sessionContext.getCurrentUser() != null
                        && sessionContext.getCurrentUser().getEvreZaPermissions() != null) {

                    UserView cachedUserView = sessionContext.getCurrentUser().getEvreZaPermissions();
                    if (!cachedUserView.getKeyList().isEmpty()) {
                        L.d("EvreZaPermission could not be loaded. Last received permissions will be marked as outdated");
                        cachedUserView.markOutdated();
                        userView = cachedUserView;
                    }
                }
            }
        }

        return userView;
    }

    public boolean renamePermission(MobileKeyElement mobileKeyElement, String newName) {
        debugLogManager.logNewAction("RENAME_PERMISSION", LogObjectData.Interface.SERVER);
        boolean result;
        EvreZaRenamePermission evreZaRenamePermission = new EvreZaRenamePermission(mobileKeyElement.getPermissionId(), newName);

        MobileKeyElement mke = mobileKeyService.renamePermission(mobileKeyElement, evreZaRenamePermission,
                sessionContext.currentVinAndUser());
        if (mke != null) {
            result = true;
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            result = false;
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }

        return result;
    }

    public boolean deleteMobileKey(MobileKeyElement mobileKeyElement) {
        debugLogManager.logNewAction("DELETE_MOBILE_KEY", LogObjectData.Interface.SERVER);
        boolean result;

        boolean deleteSuccessful = mobileKeyService.deleteMobileKey(mobileKeyElement, sessionContext
                .currentVinAndUser(), sessionContext.getCurrentUser());
        if (deleteSuccessful) {
            result = true;
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            result = false;
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }

        return result;
    }

    public boolean acceptPermission(MobileKeyElement mobileKeyElement) {
        debugLogManager.logNewAction("ACCEPT_PERMISSION", LogObjectData.Interface.SERVER);
        boolean result;

        // accept
        MobileKeyElement mke = mobileKeyService.acceptPermission(mobileKeyElement, context, secureElementId, sessionContext
                .currentVinAndUser(), sessionContext.getCurrentUser());
        if (mke != null) {
            result = true;
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            result = false;
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }

        return result;
    }

    public TuiConfirmationType confirmTeeOrder(EvreZaPermissionTeeOrderConfirmation confirmation, String permissionId, boolean isInvitation) {
        debugLogManager.logNewAction("CONFIRM_TEE_ORDER", LogObjectData.Interface.SERVER);
        TuiConfirmationType result;

        EvreZaPermission evreZaPermission = tuiService.confirmTeeOrder(confirmation, sessionContext.currentVinAndUser(), isInvitation, permissionId, sessionContext.getCurrentUser());
        if (evreZaPermission != null) {

            if (evreZaPermission.isCanceled()) {

                // canceled
                result = TuiConfirmationType.CANCELED;
            } else {
                // success
                teeOrderResult = null;
                result = TuiConfirmationType.SUCCESS;
            }
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            result = TuiConfirmationType.FAILED;
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }

        return result;
    }

    public MobileKeyElement getLatestInstalledKey() {
        return latestInstalledKey;
    }

    public void mapInvitationContact() {
        String emailAddress = "";
        synchronized (LOCK) {
            if (contactDetail != null) {
                emailAddress = contactDetail.getEmailAddress();
            }
        }
        Mapping mapping = invitationService.requestMapping(emailAddress, sessionContext.getCurrentUser(), sessionContext.currentVinAndUser());
        if (mapping.wasSuccessful()) {
            synchronized (LOCK) {
                if (contactDetail != null) {
                    contactDetail.setEmail(mapping.getEmail());
                    contactDetail.uuId = mapping.getUserId();
                }
            }
        }
        EventBus.getDefault().post(new UserInvitation.MappingEvent(mapping));
    }

    public void setSecureElementIds(String seId, String teeId) {
        secureElementId = seId;
        this.teeId = teeId;
    }

    public boolean hasInstalledKey() {
        return latestInstalledKey != null;
    }

    public EvreZaCreateMobileKey createMobileKey(String taskData, String vin) {
        debugLogManager.logNewAction("CREATE_KEY", LogObjectData.Interface.SERVER);
        EvreZaCreateMobileKey evreZaCreateMobileKey = new EvreZaCreateMobileKey(secureElementId, taskData);

        EvreZaCreateMobileKey response = mobileKeyService.createMobileKey(vin, evreZaCreateMobileKey
                , sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());
        debugLogManager.updateLogStatus(response == null || response.getMkBinary() == null ? LogObjectData.State.ERROR : LogObjectData.State.SUCCESS);
        return response;
    }

    // returns whether new mobile key installation was confirmed
    public boolean confirmKeyInstallation(String taskData, String vin) {
        debugLogManager.logNewAction("CONFIRM_KEY", LogObjectData.Interface.SERVER);
        boolean result;
        EvreZaConfirmInstallation evreZaConfirmInstallation = new EvreZaConfirmInstallation(secureElementId, taskData);

        boolean success = mobileKeyService.confirmInstallation(vin, evreZaConfirmInstallation
                , sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());
        if (success) {
            result = true;
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
        } else {
            result = false;
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }

        return result;
    }

    public void setContactDetail(MobileKeyContactDetail contactDetail) {
        synchronized (LOCK) {
            this.contactDetail = contactDetail;
        }
    }

    public boolean hasPendingPermission() {
        return pendingPermission != null;
    }

    private void addToCategory(KeyStatus status, MobileKeyElement permission, Map<KeyStatus, List<MobileKeyElement>> typedMap) {
        List<MobileKeyElement> keyList = typedMap.get(status);
        if (keyList == null) {
            keyList = new ArrayList<MobileKeyElement>();
        }
        keyList.add(permission);
        typedMap.put(status, keyList);
    }

    public EvreZaGrantPermissionTeeOrderResult getTeeOrderResult() {
        return teeOrderResult;
    }

    public String getPendingPermissionVinId() {
        return pendingPermission.getPermissionVinId();
    }

    public void injectDependencies() {
        Injector.INSTANCE.getAppComponent().inject(this);
    }

    public boolean hasTeeOrderResult() {
        return teeOrderResult != null;
    }
}
