package de.tellero.carnet.app.evreza.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.consent.model.ConsentData;
import de.tellero.carnet.app.account.consent.service.TermsAndConditionsService;
import de.tellero.carnet.app.account.permissions.events.ShowAcceptInvitationFragmentEvent;
import de.tellero.carnet.app.account.permissions.invitation.InvitationType;
import de.tellero.carnet.app.account.permissions.invitation.model.ConsentType;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.AppLifecycleManager;
import de.tellero.carnet.app.base.features.EvreZaFeature;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.evreza.EvreZaTrustedDevicesFragment;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.helper.HistoryGrouper;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivity;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivityList;
import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.evreza.model.trusteddevice.TrustedDevice;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.evreza.ui.model.HistoryItem;
import de.tellero.carnet.app.evreza.ui.model.InvitationData;
import de.tellero.carnet.app.evreza.ui.model.SecureElementStatus;
import de.tellero.carnet.app.evreza.ui.model.TeeStatus;
import de.tellero.carnet.app.evreza.ui.model.TrustedDeviceData;
import de.tellero.carnet.app.permissions.PermissionManagementFragment;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.state.vehicle.operationlist.OperationList;
import de.tellero.carnet.app.state.vehicle.operationlist.SecurityLevel;
import de.tellero.carnet.app.sync.DataChangedEvent;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.utils.EvreZaUtils;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.StringFormatter;
import de.tellero.carnet.app.utils.StringUtils;

import common.annotation.marker.Generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import security.device.setup.domain.model.state.TanMethod;
import security.device.setup.domain.model.state.KeyStatus;
import security.device.setup.domain.model.state.AvailabilityState;
import security.device.setup.domain.model.state.SetupState;
import security.device.setup.domain.model.state.DeviceState;

import app.evreza.dialogs.EvreZaDialogs;

@Generated
public class EvreZaManager5 implements EvreZaActivityFormatter {

    private final static String HISTORY_SORT_TASK_KEY = "HISTORY_SORT_TASK";

    private volatile boolean consentInProgress;

    public Context context;

    public AppLifecycleManager appLifecycleManager;

    public SessionContext sessionContext;

    public DataSyncManager dataSyncManager;

    public AccountManager userRepository;

    public EvreZaManager3 secureElementStatusProvider;

    public Demonstrator demonstrator;

    public HistoryGrouper activitySorter;

    public AppPreferences_ appPreferences;

    public TermsAndConditionsService termsService;

    public StringFormatter stringFormatter;

    private final int timeoutHours = 28 * 24;
    private AtomicBoolean setupInProgress = new AtomicBoolean(false);
    private AtomicBoolean acceptInProgress = new AtomicBoolean(false);

    private CardletSetupState setupState = CardletSetupState.UNKNOWN;

    private String pendingPermissionVinId;
    private String invitationPermissionVinId;
    private String currentFragmentTag;
    private String actualPermissionVinId;
    private InvitationData invitationData;
    private AtomicBoolean overrideEnabled = new AtomicBoolean(false);

    public String getActualPermissionVinId() {
        return actualPermissionVinId;
    }

    public void setActualPermissionVinId(String vin) {
        this.actualPermissionVinId = vin;
    }

    public int countActiveKeys() {
        if (!userRepository.isLoggedIn()) {
            return 0;
        }
        if (dataSyncManager.getCurrentVehicle() == null ||
                dataSyncManager.getCurrentVehicle().getMetadata() == null) {
            return 0;
        }
        VehicleMetadata metadata = dataSyncManager.getCurrentVehicle().getMetadata();
        if (!metadata.getFeatureEvreZa().isEnabledAndAvailable()) {
            return 0;
        }
        int availableCount = 0;
        List<MobileKeyElement> receivedPermissions = getReceivedPermissions();
        for (MobileKeyElement permission : receivedPermissions) {
            if (permission.getState() == MobileKeyElement.Status.CONFIRMED ||
                    (permission.getState() == MobileKeyElement.Status.ACCEPTED &&
                            this.isOwnKeyOnThisDeviceSecure(permission))) {
                availableCount++;
            }
        }
        return availableCount;
    }

    public EvreZaManager5() {
        this.setupState = CardletSetupState.UNKNOWN;
    }

    public void sortHistory() {
        long minDuration = System.currentTimeMillis() + 3000;   // min duration (3secs)
        User user = userRepository.getUser();
        if (user != null) {
            EvreZaActivityList dkActivityList = user.getEvreZaHistory();
            activitySorter.loadActivities(dkActivityList.getActivityList(), user.getUserProfileId());
            dkActivityList.setActiveActivities(activitySorter.getActiveItems());
            dkActivityList.setInactiveActivities(activitySorter.getInactiveItems());
            dkActivityList.setSharedActiveActivities(activitySorter.getSharedActiveItems());

            waitUntil(minDuration);

            dkActivityList.setSorted(true);
            userRepository.saveEvreZaHistory(dkActivityList);

        } else {
            waitUntil(minDuration);
        }
        EventBus.getDefault().post(new EvreZaEvents.HistorySortedEvent());
    }

    public boolean isVTanModeFragmentShown() {
        return currentFragmentTag != null && currentFragmentTag.equals(EvreZaTrustedDevicesFragment.TAG);
    }

    public void cancelHistorySort() {
        BackgroundExecutor.cancelAll(HISTORY_SORT_TASK_KEY, true);
    }

    private void waitUntil(long until) {
        long duration = until - System.currentTimeMillis();
        if (duration > 0) {
            try {
                Thread.sleep(duration);
            } catch (Exception ignored) {
            }
        }
    }

    public boolean isFullSetupDone() {
        return appPreferences.isFullSetupDone().getOr(false);
    }

    // returns false if the consent could not be confirmed for the pending invitation
    public boolean confirmTermsOfUse(ConsentData consentData, long minDuration) {
        MobileKeyElement permission = this.getPermission(invitationPermissionVinId);
        if (consentInProgress) {
            return false;
        }
        if (permission == null) {
            handleCreationFailure(false);
            return false;
        }
        if (permission.getState() == MobileKeyElement.Status.CONFIRMED && !acceptInProgress.get()) {
            consentInProgress = true;
            acceptInProgress.set(true);
            EventBus.getDefault().postSticky(new EvreZaEvents.ShowProgress());
            boolean success = termsService.confirmConsent(
                    consentData,
                    ConsentType.TERMS_OF_USE_DKY);
            acceptInProgress.set(false);
            consentInProgress = false;
            long duration = minDuration - System.currentTimeMillis();
            if (duration > 0) {
                try {
                    Thread.sleep(duration);
                } catch (Exception ignored) {
                }
            }
            if (!success) {
                handleCreationFailure(true);
                return false;
            } else {
                EventBus.getDefault().post(new EvreZaEvents.ConsentConfirmed());
            }
        }
        return true;
    }

    public List<HistoryItem> getInactiveHistoryItems() {
        return userRepository.getUser().getEvreZaHistory().getInactiveActivities();
    }

    public List<HistoryItem> getActiveHistoryItems() {
        return userRepository.getUser().getEvreZaHistory().getActiveActivities();
    }

    public List<HistoryItem> getSharedActiveHistoryItems() {
        return userRepository.getUser().getEvreZaHistory().getSharedActiveActivities();
    }

    // true if the history has no activity of a known type
    public boolean hasNoKnownActivities() {
        List<EvreZaActivity> activities = userRepository.getUser().getEvreZaHistory().getActivityList();
        boolean hasKnownActivity = false;
        for (EvreZaActivity activity : activities) {
            if (activity.getActivityType() != EvreZaActivity.ActivityType.UNKNOWN) {
                hasKnownActivity = true;
                break;
            }
        }
        return activities.isEmpty() || !hasKnownActivity;
    }

    public boolean isHistoryEmpty() {
        EvreZaActivityList dkActivityList = userRepository.getUser().getEvreZaHistory();
        return !dkActivityList.hasActiveActivities() && !dkActivityList.hasInactiveActivities();
    }

    public MobileKeyElement getPermission(String vinId) {
        return userRepository.getUser().getEvreZaPermissions().getPermission(vinId);
    }

    public List<MobileKeyElement> getReceivedPermissions() {
        User u = userRepository.getUser();
        if (u == null) return new ArrayList<>();
        return u.getEvreZaPermissions().getPermissionWithType(KeyStatus.RECEIVED);
    }


    public List<MobileKeyElement> getSharedKeyPermissions() {
        return userRepository.getUser().getEvreZaPermissions().getPermissionWithType(KeyStatus.SHARED_KEYS);
    }

    public List<MobileKeyElement> getSentPermissions() {
        return userRepository.getUser().getEvreZaPermissions().getPermissionWithType(KeyStatus.SENT);
    }

    public List<MobileKeyElement> getInvalidPermissions() {
        return userRepository.getUser().getEvreZaPermissions().getPermissionWithType(KeyStatus.INVALID);
    }

    public VehicleMetadata getVehicleMetadataForVin(String vin) {
        return userRepository.getUser().getVehicleMetadataForVin(vin);
    }

    public List<MobileKeyElement> getKeyPermissions() {
        return userRepository.getUser().getEvreZaPermissions().getPermissionWithType(KeyStatus.KEYS);
    }

    public boolean hasInstalledKey() {
        for (MobileKeyElement keyInfo : getKeyPermissions()) {
            if (keyInfo.getInstallationState() == MobileKeyElement.InstallationStatus.SUCCEEDED) {
                return true;
            }
        }
        return false;
    }

    public boolean hasKeyOrRegisteredDevice() {
        TrustedDeviceData data = secureElementStatusProvider.getTrustedDeviceData();
        return hasInstalledKey() || data.status == TrustedDevice.RegistrationStatus.REGISTERED || data.isInvalid;
    }

    public boolean hasAnyPermissions() {
        UserView userView = userRepository.getUser().getEvreZaPermissions();
        return userView.hasKeys() ||
                userView.hasSentPermissions() ||
                userView.hasReceivedPermissions();
    }


    public boolean isActivityOfThisDevice(EvreZaActivity dkActivity, String userProfileId) {
        if (dkActivity == null) {
            return false;
        }
        VehicleMetadata md = dataSyncManager.getCurrentVehicle().getMetadata();
        boolean sameUser = TextUtils.equals(dkActivity.getMkNutzerPortalId(), userProfileId);
        boolean sameSeId = TextUtils.equals(dkActivity.getSecureElementId(), secureElementStatusProvider.getCurrentSecureElementId());
        boolean sameVin = TextUtils.equals(md.getVin(), dkActivity.getVin());
        return sameUser && sameSeId && sameVin;
    }

    public boolean isManagedForOtherUser(MobileKeyElement keyInfo) {
        return isManagedByUser(keyInfo) && !isOwnedByCurrentUser(keyInfo);
    }

    public boolean isManagedByUser(MobileKeyElement keyInfo) {
        return TextUtils.equals(keyInfo.getMkVerwalterPortalId(), userRepository.getUser().getUserProfileId());
    }

    public String getActivityDisplayName(EvreZaActivity dkActivity, String userProfileId) {
        if (isActivityOfThisDevice(dkActivity, userProfileId)) {
            return context.getString(R.string.DKY_Label_MyKey);
        } else if (StringUtils.notEmpty(dkActivity.getAlias())) {
            return dkActivity.getAlias();
        } else if (StringUtils.notEmpty(dkActivity.getMkNutzerUserName())) {
            return dkActivity.getMkNutzerUserName();
        } else {
            return null;
        }
    }

    public String getKeyDisplayName(MobileKeyElement keyInfo) {
        if (keyInfo != null && keyInfo.getAlias() != null) {
            return keyInfo.getAlias();
        } else if (keyInfo != null) {
            return getVehicleMetadataForVin(keyInfo.getVin()).getAlias(context);

        } else {
            return context.getString(R.string.VALUE_NO_DATA);
        }
    }

    public boolean isKeyForOtherVehicle(MobileKeyElement mkElement) {
        VehicleMetadata md = dataSyncManager.getCurrentVehicle().getMetadata();
        return isOwnedByCurrentUser(mkElement) &&
                !TextUtils.equals(md.getVin(), mkElement.getVin()) &&
                TextUtils.equals(mkElement.getSecureElementId(), secureElementStatusProvider.getCurrentSecureElementId());
    }

    public boolean isKeyForCurrentVehicle(MobileKeyElement mkElement) {
        return TextUtils.equals(dataSyncManager.getCurrentVehicle().getMetadata().getVin(), mkElement.getVin());
    }


    public boolean isOwnKeyOnThisDevice(MobileKeyElement keyInfo) {
        VehicleMetadata md = dataSyncManager.getCurrentVehicle().getMetadata();
        return isOwnedByCurrentUser(keyInfo) &&
                TextUtils.equals(md.getVin(), keyInfo.getVin()) &&
                TextUtils.equals(keyInfo.getSecureElementId(), secureElementStatusProvider.getCurrentSecureElementId());
    }

    public boolean isOwnKeyOnThisDeviceSecure(MobileKeyElement keyInfo) {
        return isOwnedByCurrentUser(keyInfo) &&
                TextUtils.equals(keyInfo.getSecureElementId(), secureElementStatusProvider.getCurrentSecureElementId());
    }

    public boolean isOwnedByCurrentUser(MobileKeyElement keyInfo) {
        if (keyInfo == null) {
            return false;
        }
        return TextUtils.equals(keyInfo.getMkNutzerPortalId(), userRepository.getUser().getUserProfileId());
    }

    public boolean isVinKeyOfUser(MobileKeyElement keyInfo) {
        boolean sameVin = dataSyncManager.getCurrentVehicle().getMetadata().getVin().equals(keyInfo.getVin());
        boolean sameSeId = TextUtils.equals(keyInfo.getSecureElementId(), secureElementStatusProvider.getCurrentSecureElementId());

        return (isOwnedByCurrentUser(keyInfo) && sameVin && !sameSeId) ||
                (!isOwnedByCurrentUser(keyInfo) && isManagedByUser(keyInfo) && sameVin);
    }

    public SetupState getSetupState(boolean hasPermissionsGranted) {
        SecureElementStatus secElementStatus = secureElementStatusProvider.getSecureElementStatus();

        boolean isDelayedSetUp = isSettingsSetupPending();
        if (!hasPermissionsGranted || isDelayedSetUp
                || !((isSetupComplete() || isKeyInstalled()) || secureElementStatusProvider.isEligibilityRunning()
                || (secElementStatus.eligibilityStatus != EligibilityStatus.NOT_CHECKED &&
                secElementStatus.eligibilityStatus != EligibilityStatus.UNKNOWN))) {
            return SetupState.INITIAL_DEVICE_SETUP_STATE;
        }

        if (!secElementStatus.isSecureElementMaybeAvailable) {
            return SetupState.INITIAL_DEVICE_SETUP_STATE;
        }

        if (isSetupComplete() || (!(isKeyInstalled() || secureElementStatusProvider.isEligibilityRunning()
                || secureElementStatusProvider.isEligibilityPending()))) {
            if (isSetupComplete()) {
                if (secureElementStatusProvider.hasSetupError()) {
                    return SetupState.SETUP_FAILED_STATE;
                } else {
                    return SetupState.SETUP_COMPLETE;
                }
            }
            return SetupState.INITIAL_DEVICE_SETUP_STATE;
        }

        if (isVTanMode()) {
            OperationList operationList = dataSyncManager.getCurrentVehicle().getMetadata().getOperationList();
            if (secureElementStatusProvider.isEligibilityRunning()
                    || secureElementStatusProvider.isInstalling() ||
                    isSecureElementEligible() && operationList.getSecurityLevel() != SecurityLevel.HG_3) {
                return SetupState.SETUP_IN_PROGRESS_STATE;
            }
            if (isSetupFailed()) {
                return SetupState.SETUP_FAILED_STATE;
            }
            if (isSecureElementEligible() && !isCardletInstalledNotPersonalized() &&
                    !secureElementStatusProvider.isInstalling()) {
                return SetupState.DEVICE_CHECK_SUCCESSFUL_SETUP_NOT_COMPLETE_VTAN1_ONLY;
            }
        }

        if (isSetupFailed()) {
            return SetupState.SETUP_FAILED_STATE;
        } else {
            return SetupState.SETUP_IN_PROGRESS_STATE;
        }
    }

    public boolean isKeyInstalled() {
        SecureElementStatus secureElementStatus = secureElementStatusProvider.getSecureElementStatus();
        TeeStatus teeStatus = secureElementStatusProvider.getTeeStatus();
        //in vtan1 only mode we only care about cardlet
        if (isVTanMode()) {
            return isSecureElementEligible() || secureElementStatus.isCardletInstalled || secureElementStatus.isCardletPersonalized;
        }
        if (isPrimaryUserVehicle()) {
            return isSecureElementEligible() || secureElementStatus.isCardletInstalled || secureElementStatus.isCardletPersonalized ||
                    isTeeEligible() || teeStatus.isTrustletInstalled || teeStatus.isTrustletPersonalized;
        } else {
            return isSecureElementEligible() || secureElementStatus.isCardletInstalled || secureElementStatus.isCardletPersonalized;
        }
    }

    public boolean isSetupComplete() {
        SecureElementStatus secureElementStatus = secureElementStatusProvider.getSecureElementStatus();
        TeeStatus teeStatus = secureElementStatusProvider.getTeeStatus();
        //in vtan1 only mode we only care about cardlet
        if (isPrimaryUserVehicle() && !isVTanMode()) {
            return secureElementStatus.isCardletInstalled && secureElementStatus.isCardletPersonalized &&
                    teeStatus.isTrustletInstalled && teeStatus.isTrustletPersonalized;
        } else {
            return secureElementStatus.isCardletInstalled && secureElementStatus.isCardletPersonalized;
        }

    }

    public boolean isSetupInProgress() {
        return secureElementStatusProvider.isActionBusy() || secureElementStatusProvider.isEligibilityRunning()
                || secureElementStatusProvider.isInstalling() || secureElementStatusProvider.isModeUpdating();
    }

    public boolean isGrantPermissionAvailable() {
        EvreZaFeature dkFeature = dataSyncManager.getCurrentVehicle().getMetadata().getFeatureEvreZa();
        boolean isGrantPermissionSupported = isVTanMode() ? dkFeature.isGrantPermissionSupported() :
                dkFeature.isGrantPermissionOrderSupported();
        boolean isPrimaryUser = isPrimaryUserVehicle();
        return isPrimaryUser && isGrantPermissionSupported;
    }

    public boolean hasError() {
        return secureElementStatusProvider.getSecureElementStatus().isError || secureElementStatusProvider.getTeeStatus().isError;
    }

    public DeviceState getDeviceCheckState() {
        DeviceState dkstate = DeviceState.UNKNOWN;

        if (EvreZaUtils.isKnoxBitChecked()) {
            dkstate = DeviceState.KNOX_BIT_TRAPPED;
        } else if (isSetupComplete()) {
            dkstate = DeviceState.SECURE_ENVIRONMENT_INSTALLATION_DONE;
        } else if (secureElementStatusProvider.isEligibilityRunning()) {
            dkstate = DeviceState.DEVICE_CHECK_IN_PROGRESS;
        } else if (secureElementStatusProvider.isVTanRequested()) {
            dkstate = DeviceState.DEVICE_REGISTRATION_IN_PROGRESS;
        } else if (secureElementStatusProvider.isInstalling()) {
            dkstate = DeviceState.SECURE_ENVIRONMENT_INSTALLATION_IN_PROGRESS;
        } else if (secureElementStatusProvider.hasSetupError()) {
            dkstate = DeviceState.SECURE_ENVIRONMENT_INSTALLATION_FAILED;
        } else if ((isVTanMode() && !isSecureElementEligible()) ||
                (!isVTanMode() && (!isSecureElementEligible() || !isTeeEligible()))) {
            dkstate = getFailedDeviceCheckState();
        } else {
            OperationList operationList = dataSyncManager.getCurrentVehicle().getMetadata().getOperationList();
            if (isVTanMode() && isSecureElementEligible() && operationList.getSecurityLevel() != SecurityLevel.HG_3) {
                dkstate = DeviceState.ID_NOW_REQUIRED;
            } else if (secureElementStatusProvider.getSecureElementStatus().isCardletInstalled && !secureElementStatusProvider.isInstalling()) {
                //if not connected to backend, show vtan prompt
                if (!(secureElementStatusProvider.isDeviceRegistered()) && !isVTanMode()) {
                    dkstate = DeviceState.DEVICE_CHECK_VTAN_INPUT_REQUIRED;
                } else {
                    dkstate = DeviceState.CONTINUE_SECURE_ENVIRONMENT_INSTALLATION;
                }
            } else if (isSecureElementEligible()) {
                //if not connected to backend, show vtan prompt
                if (!(secureElementStatusProvider.isDeviceRegistered()) && !isVTanMode()) {
                    dkstate = DeviceState.DEVICE_CHECK_VTAN_INPUT_REQUIRED;
                } else {
                    dkstate = DeviceState.CONTINUE_SECURE_ENVIRONMENT_INSTALLATION;
                }
            }
        }
        return dkstate;
    }


    public DeviceState getFailedDeviceCheckState() {
        if (isSecureElementEligible() && isTeeEligible()) {
            return DeviceState.UNKNOWN;
        }
        if (!getSharedKeyPermissions().isEmpty()) {
            return DeviceState.DEVICE_CHECK_FAILED_WITH_SHARED_KEY;
        }
        if (!isSecureElementEligible()) {
            return DeviceState.DEVICE_CHECK_FAILED_NO_KEY_NOT_COMPATIBLE;
        }

        return DeviceState.DEVICE_CHECK_VTAN1_ONLY;

    }

    public InvitationData getInvitationData() {
        if (invitationData == null)
            invitationData = new InvitationData(null, null);
        return invitationData;
    }

    public void openInvitationScreen(MobileKeyElement mkElement) {
        invitationPermissionVinId = mkElement.getPermissionVinId();
        EventBus.getDefault().post(new ShowAcceptInvitationFragmentEvent(InvitationType.DIGITAL_KEY));
    }

    public boolean isDeviceReadyScreenShown() {
        return appPreferences.wasDeviceReadyScreenShown().getOr(false);
    }

    public boolean isTeeUndefined() {
        return secureElementStatusProvider.getTeeStatusInfo() == AvailabilityState.UNDEFINED;
    }

    public boolean isPrimaryUserVehicle() {
        return userRepository.getUser().getActiveVehicleMetadata().isPrimaryUser();
    }

    public String getCurrentVehicleAlias() {
        return dataSyncManager.getCurrentVehicle().getMetadata().getAlias(context);
    }

    public void clearSecureElementError() {
        secureElementStatusProvider.clearSetupError();
    }

    public boolean isCardletInstalledAndReady(String permissionId) {
        return TextUtils.equals(pendingPermissionVinId, permissionId);
    }

    public boolean isAcceptInProgress() {
        return acceptInProgress.get();
    }

    public boolean isSortedHistory() {
        return userRepository.getUser().getEvreZaHistory().isSorted();
    }

    public void updateInvitationData() {
        invitationData = new InvitationData(userRepository.getUser().getEmail(), getCurrentVehicleAlias());
    }

    public void setInvitationData(InvitationData invitationData) {
        this.invitationData = invitationData;
    }

    public boolean canReadPhoneState() {
        return PermissionManagementFragment.hasPhoneStatePermission(context);
    }

    public boolean hasPhoneStatePermission() {
        return PermissionManagementFragment.hasPhoneStatePermission(context);
    }

    public void setCurrentFragmentTag(String tag) {
        this.currentFragmentTag = tag;
    }

    public MobileKeyElement getCurrentPermission() {
        return getPermission(secureElementStatusProvider.getPendingPermissionVinId());
    }

    // returns the vTAN expiration timestamp of the current permission, or null
    public DateTime getVTanExpirationTime() {
        MobileKeyElement permission = null;
        String vinId = secureElementStatusProvider.getPendingPermissionVinId();
        if (vinId != null) {
            permission = getPermission(vinId);
            if (permission != null) {
                return permission.getVTanExpirationTimestamp();
            }
        }
        return null;
    }

    public boolean isTimestampExpired() {
        DateTime timestamp = secureElementStatusProvider.getVtanExpirationDate();
        return timestamp == null || !timestamp.isAfterNow();
    }

    // true if less than the timeout is left until the given time
    public boolean isWithinTimeout(DateTime dateTime) {
        long remaining = dateTime.getMillis() - System.currentTimeMillis();
        return TimeUnit.MILLISECONDS.toHours(remaining) < timeoutHours;
    }

    public boolean isVTanExpiredOrMissing() {
        MobileKeyElement permission = null;
        String vinId = secureElementStatusProvider.getPendingPermissionVinId();
        if (vinId != null) {
            permission = getPermission(vinId);
            if (permission != null) {
                DateTime timestamp = permission.getVTanExpirationTimestamp();
                if (timestamp != null && timestamp.isAfterNow()) {
                    return false;
                }
            }
        }
        //in case there was no invitation at all or time is expired
        return true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSetupCompleteForReceivedPermission(EvreZaEvents.SetupCompleteEventForReceivedDkyPermission event) {
        EventBus.getDefault().removeStickyEvent(event);

        L.d("onEvent(EvreZaEvents.SetupCompleteEventForReceivedDkyPermission");

        //only if a setup is in progress
        if (setupInProgress.get())
            acceptInvitation(getPermission(event.getPermissionVinId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetupFinished(EvreZaEvents.PUSetupFinishedSucessfully event) {
        L.d("onEvent(EvreZaEvents.PUSetupFinishedSucessfully");
        appPreferences.isFullSetupDone().put(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHardwareTestResult(EvreZaEvents.OnlineHardwareTestResult event) {
        if ((setupInProgress.get() || !isFullSetupDone()) && !isEligibleForOnlineTest()) {
            if (setupInProgress.get())
                notifyUser(new EvreZaEvents.NotifyUserEvent());
            else
                notifyUser(new EvreZaEvents.NotifyUserEvent(R.string.MSG_Short_DKY_SEInstallFailed));
            setupInProgress.set(false);

            acceptInProgress.set(false);
        }

    }

    public boolean isEligibleForOnlineTest() {
        if (!isVTanMode() && !isPendingPermissionOfCurrentUser(actualPermissionVinId)) {
            return isSecureElementEligible() && isTeeEligible();
        }
        return isSecureElementEligible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(DataChangedEvent dataChangedEvent) {
        if ((this.setupInProgress.get() || this.acceptInProgress.get()) && dataChangedEvent.hasPerformedServiceUpdate(Service.DIGITAL_KEY)) {
            L.d("DataChangedEvent");
            L.d("getActualPermissionVinId: " + getActualPermissionVinId());
            this.acceptInvitation(this.getPermission(this.getActualPermissionVinId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreationFailed(EvreZaEvents.EvreZaCreationFailed onCreationFailed) {
        L.d("onEvent(EvreZaEvents.EvreZaCreationFailed");
        this.setupInProgress.set(false);
        this.acceptInProgress.set(false);


        if (this.setupState == CardletSetupState.CARDLET_SETUP_UNFINISHED && isCardletReady() || isSetupFailed()) {

            notifyUser(new EvreZaEvents.NotifyUserEvent());
        }
    }

    public boolean isCardletInstalledNotPersonalized() {
        SecureElementStatus status = secureElementStatusProvider.getSecureElementStatus();
        return status.isCardletInstalled && !status.isCardletPersonalized;
    }

    public boolean isCardletReady() {

        SecureElementStatus status = secureElementStatusProvider.getSecureElementStatus();
        return status.isCardletInstalled && status.isCardletPersonalized;
    }

    public boolean isSecureElementAvailable() {
        return secureElementStatusProvider.getSecureElementStatus().isSecureElementAvailable;
    }

    public boolean isTeeEligible() {
        return secureElementStatusProvider.getTeeStatus().eligibilityStatus == EligibilityStatus.ELIGIBLE;
    }

    public boolean isEvreZaMode() {
        return secureElementStatusProvider.getSecureElementStatus().eligibilityStatus != EligibilityStatus.UNKNOWN;
    }

    public boolean isSettingsSetupPending() {

        SecureElementStatus status = secureElementStatusProvider.getSecureElementStatus();

        boolean isNotInstalledAndEligibilityIsTrue = (!status.isCardletInstalled && !status.isCardletPersonalized) &&
                status.eligibilityStatus != EligibilityStatus.UNKNOWN && status.eligibilityStatus != EligibilityStatus.NOT_CHECKED;

        if (secureElementStatusProvider.isEligibilityRunning()) {
            return appPreferences.checkFromSettings().getOr(false) &&
                    !appPreferences.checkFromSetup().getOr(false);
        } else {
            return isNotInstalledAndEligibilityIsTrue &&
                    appPreferences.checkFromSettings().getOr(false) &&
                    !appPreferences.checkFromSetup().getOr(false);
        }
    }

    public boolean isPendingPermissionOfCurrentUser(String vinId) {
        return isOwnedByCurrentUser(userRepository.getUser().getEvreZaPermissions().
                getPermission(vinId));
    }


    public boolean isHighSecurityEligible() {
        OperationList operationList = dataSyncManager.getCurrentVehicle().getMetadata().getOperationList();

        return isSecureElementEligible() &&
                operationList.getSecurityLevel() == SecurityLevel.HG_3;
    }

    public boolean isTrustletUnavailable() {
        if (isVTanMode())
            return false;
        TeeStatus teeStatus = secureElementStatusProvider.getTeeStatus();
        if (teeStatus.isTeeAvailable) {
            AvailabilityState teeState = secureElementStatusProvider.getTeeStatusInfo();
            if (!teeStatus.isTrustletInstalled || teeState != AvailabilityState.UNAVAILABLE) {
                return false;
            }
            return true;
        }
        return false;
    }

    public void setPendingPermissionVinId(String vin) {
        this.pendingPermissionVinId = vin;
    }

    public boolean isTrustedDeviceDataMissingIds(TrustedDeviceData data) {
        return (data.seId == null || data.teeId == null);
    }

    public boolean isTrustedDeviceRegistrable(TrustedDeviceData data) {
        return !isTrustedDeviceDataMissingIds(data) && !secureElementStatusProvider.isDeviceRegistered()
                && data.status == TrustedDevice.RegistrationStatus.REGISTERED;
    }

    public void acceptPendingInvitation() {

        acceptInvitation(getPermission(invitationPermissionVinId));
    }

    public void handleCreationFailure(boolean isKeyCreationFailed) {
        EventBus.getDefault().post(new EvreZaEvents.EvreZaCreationFailed());
        if (isKeyCreationFailed)
            EvreZaDialogs.postNotification(R.string.Task_DKY_InstallKey, R.string.MSG_Short_DKY_NotCreated, R.string.MSG_Long_DKY_NotCreated);
        else L.e("handleError without notification");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyUser(EvreZaEvents.NotifyUserEvent event) {
        //do not show notifications if we are already in foreground
        if (!appLifecycleManager.isAppInBackground()) {
            return;
        }
        Random r = new Random();
        int notificationId = r.nextInt();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //messages for background
        String title = context.getString(R.string.Overall_Title_Car_Net_Long);
        String msgShort;
        if (event.placeholderMsgId != 0) {
            msgShort = stringFormatter.getString(event.msgResId, stringFormatter.getString(event.placeholderMsgId));
        } else {
            msgShort = context.getString(event.msgResId);
        }
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, context.getString(R.string.Overall_Title_Car_Net_Short))
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setColor(ContextCompat.getColor(context, R.color.seat_orange))
                        .setContentTitle(title)
                        .setContentText(msgShort)
                        .setAutoCancel(true)
                        .setLights(ContextCompat.getColor(context, R.color.seat_orange), 500, 2000)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(msgShort));
        notificationManager.notify(notificationId, builder.build());
    }

    public boolean isEligibilityKnownTrue() {
        return isSetupFailed();
    }

    private boolean isSetupFailed() {
        DeviceState deviceCheckState = getDeviceCheckState();
        switch (deviceCheckState) {
            case DEVICE_CHECK_FAILED_NO_KEY_NOT_COMPATIBLE:
            case DEVICE_CHECK_FAILED_WITH_SHARED_KEY:
            case SECURE_ENVIRONMENT_INSTALLATION_FAILED:
                return true;
            default:
                return false;
        }
    }

    public boolean isSecureElementNotDetected() {
        SecureElementStatus status = secureElementStatusProvider.getSecureElementStatus();
        return !status.isSecureElementMaybeAvailable && !status.isSecureElementAvailable;
    }

    public boolean isSecureElementEligible() {
        return secureElementStatusProvider.getSecureElementStatus().eligibilityStatus == EligibilityStatus.ELIGIBLE;
    }

    public boolean isVTanMode() {
        return secureElementStatusProvider.getOperationMode() == TanMethod.VTAN;
    }

    public boolean isSecureElementUnavailable() {
        return !isSecureElementAvailable();
    }

    public void setOverrideEnabled(boolean value) {
        overrideEnabled.set(value);

    }

    public boolean isOverrideEnabled() {
        return overrideEnabled.get();
    }

    public boolean isSecureElementInstallInProgress() {
        return secureElementStatusProvider.isInstalling();
    }

    public boolean isInDemoMode() {
        return demonstrator.isInDemoMode();
    }

    public void acceptInvitation(MobileKeyElement permission) {
        L.d("acceptInvitation");
        if (consentInProgress) {
            return;
        }
        if (permission == null) {
            handleCreationFailure(false);
            return;
        }

        if (setupState == CardletSetupState.UNKNOWN && !isPrimaryUserVehicle()) {
            setupInProgress.set(true);
            setupState = isCardletReady() ? CardletSetupState.CARDLET_SETUP_FINISHED : CardletSetupState.CARDLET_SETUP_UNFINISHED;
        }

        setActualPermissionVinId(permission.getPermissionVinId());

        if (isCardletReady()) { //already setup so you can accept permison
            while (secureElementStatusProvider.isActionBusy()) {
                L.d("isPermissionInProgress()");
                try {
                    if (!setupInProgress.get() && acceptInProgress.get()) {
                        L.d("accept invitation was canceled");
                        return;
                    }
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
            }

            L.d("MobileKeyElement.getState() " + permission.getState());
            invitationPermissionVinId = null;

            switch (permission.getState()) {
                case CONFIRMED:
                    acceptInProgress.set(true);
                    L.d("accept permission for " + permission.getVin());
                    secureElementStatusProvider.startKeyCreation(permission);
                    EventBus.getDefault().postSticky(new EvreZaEvents.ShowProgress());
                    break;

                case ACCEPTED:
                    acceptInProgress.set(true);
                    if (permission.getMkNutzerUserName() == null || permission.getVin() == null) {
                        handleCreationFailure(false);
                        break;
                    }

                    L.d("createKey for " + permission.getVin());
                    secureElementStatusProvider.startCreateKey(permission.getMkNutzerUserName(), permission.getVin());
                    EventBus.getDefault().postSticky(new EvreZaEvents.ShowProgress());

                    break;
                case USED:

                    acceptInProgress.set(false);
                    setupInProgress.set(false);
                    boolean success = (permission.getInstallationState() == MobileKeyElement.InstallationStatus.SUCCEEDED);
                    L.d("getInstallationState = " + permission.getInstallationState());
                    EventBus.getDefault().postSticky(new EvreZaEvents.CompletedEvreZaCreationEvent(true, success));
                    if (!success) {
                        handleCreationFailure(true);

                    } else {
                        if (this.setupState == CardletSetupState.CARDLET_SETUP_UNFINISHED)
                            notifyUser(new EvreZaEvents.NotifyUserEvent(R.string.DKY_Header_KeyCreated));

                    }

                    L.d("reset actual permission id");
                    setActualPermissionVinId(null);
                    break;
                default:
                    handleCreationFailure(false);
                    break;
            }
        } else {

            EventBus.getDefault().post(new EvreZaEvents.ShowInvitationSetup(permission.getPermissionVinId()));
        }
    }


}
