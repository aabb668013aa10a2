package de.tellero.carnet.app.evreza.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.seat.connectedcar.mod2connectapp.R;

import ui.evreza.contract.view.EvreZaTeeView;
import ui.evreza.contract.view.SecureElementView;

import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.evreza.diagnosis.ActionName;
import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.diagnosis.UseCaseHolder;
import de.tellero.carnet.app.evreza.events.EvreZaEvents;
import de.tellero.carnet.app.evreza.manager.internal.EvreZaHolder;
import de.tellero.carnet.app.evreza.model.EvreZaStatusRequest;
import de.tellero.carnet.app.evreza.model.RequestStatus;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivityList;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaDeviceEligibilityCheck;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaMobileDevice;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaTeeDefinition;
import de.tellero.carnet.app.evreza.model.eligibility.EvreZaTeeEligibilityCheck;
import de.tellero.carnet.app.evreza.model.key.EvreZaCreateMobileKey;
import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermissionTeeOrderResult;
import de.tellero.carnet.app.evreza.model.permission.EvreZaPermissionTeeOrderConfirmation;
import de.tellero.carnet.app.evreza.model.se.EvreZaDeviceTask;
import de.tellero.carnet.app.evreza.model.se.EvreZaInstallCardlet;
import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;
import de.tellero.carnet.app.evreza.model.se.EvreZaStatusInformationData;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskDataList;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskIds;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskInformation;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskResponse;
import de.tellero.carnet.app.evreza.model.tee.EvreZaInstallTrustlet;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeStatusInformationData;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeTask;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeTaskData;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeTaskIds;
import de.tellero.carnet.app.evreza.model.trusteddevice.ConfirmationStatus;
import de.tellero.carnet.app.evreza.model.userview.MobileKeyElement;
import de.tellero.carnet.app.evreza.model.userview.UserView;
import de.tellero.carnet.app.evreza.service.mobiledevicemgmt.MobileDeviceMgmtService;
import de.tellero.carnet.app.evreza.service.mobilekey.MobileKeyService;
import de.tellero.carnet.app.evreza.ui.model.ContinueAction;
import de.tellero.carnet.app.evreza.ui.model.EligibilityCheckSource;
import de.tellero.carnet.app.evreza.ui.model.MobileKeyContactDetail;
import de.tellero.carnet.app.evreza.ui.model.SecureElementStatus;
import de.tellero.carnet.app.evreza.ui.model.SetupType;
import de.tellero.carnet.app.evreza.ui.model.TaUpdateState;
import de.tellero.carnet.app.evreza.ui.model.TeeStatus;
import de.tellero.carnet.app.evreza.ui.model.TrustedDeviceData;
import de.tellero.carnet.app.evreza.ui.model.TuiConfirmationType;
import de.tellero.carnet.app.e2e.E2eManager;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.permissions.PermissionManagementFragment;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.pref.DebugPreferences_;
import de.tellero.carnet.app.push.PushRegistrationManager;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.Service;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.sync.DataSyncRequest;
import de.tellero.carnet.app.sync.RequestOriginator;
import de.tellero.carnet.app.utils.EvreZaUtils;
import de.tellero.carnet.app.utils.L;

import backend.network.client.request.callback.BackendCallback;

import common.annotation.marker.Generated;

import callbacks.access.digitalkey.listener.ApduResponseCallback;
import callbacks.access.digitalkey.listener.PushRegistrationCallback;
import callbacks.access.digitalkey.listener.SecureElementSessionCallback;
import callbacks.access.digitalkey.listener.TeeInstallCallback;
import callbacks.access.digitalkey.listener.TeeTerminateCallback;
import callbacks.access.digitalkey.listener.TeeUpdateCallback;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import trustlet.model.status.type.TeeStatusUpdateType;

import security.device.setup.domain.model.state.TanMethod;
import security.device.setup.domain.model.state.AvailabilityState;

import app.evreza.dialogs.EvreZaDialogs;

@Generated
public class EvreZaManager3 {
    public static final int VERSION_CODE = 120100;
    public static final String MYAUDI_PACKAGE = "de.myaudi.mobile.assistant";
    public static final String SEPARATOR = "-----";
    private static final String SYNC_TASK_TAG = "DKY_SYNC_TASK";

    public E2eManager e2eManager;
    public Context context;
    public AppPreferences_ appPreferences;
    public DebugPreferences_ debugPreferences;
    public EvreZaHolder stateProvider;
    public EvreZaManager userInteraction;
    public SessionContext sessionContext;
    public TrustedDeviceManager serverGateway;
    public MobileKeyService mobileKeyService;
    public MobileDeviceMgmtService mobileDeviceService;
    public Demonstrator demonstrator;
    public PushRegistrationManager pushRegistration;
    public DataSyncManager dataSyncManager;
    public DebugLogManager logManager;

    private SecureElementView secureElementAccess;
    private EvreZaTeeView teeAccess;

    private volatile boolean refreshing = false;
    private volatile boolean postProcessing = false;
    private volatile boolean modeConfigured = false;
    private volatile boolean modeUpdating = false;
    private volatile boolean eligibilityRunning;
    private volatile boolean hasError;
    private volatile boolean tuiCanceled;

    private AtomicBoolean vTanRequested = new AtomicBoolean(false);
    private AtomicBoolean eligibilityPending = new AtomicBoolean(false);
    private AtomicBoolean installInProgress = new AtomicBoolean(false);
    private AtomicBoolean personalizationRunning = new AtomicBoolean(false);
    private AtomicBoolean pushRegistered = new AtomicBoolean(false);
    private AtomicBoolean actionBusy = new AtomicBoolean(false);

    private final Object stateLock = new Object();

    public void updateMode(boolean skipPushRegistration) {
        synchronized (stateLock) {
            if (modeConfigured && (secureElementAccess.isDemoSecureElement() || secureElementAccess.getSecureElementId() == null || teeAccess.isDemoTee() || (teeAccess.getTeeId() == null && demonstrator.isInDemoMode()))) {
                modeConfigured = false;
            }

            if (!modeConfigured) {
                if (!modeUpdating) {
                    modeUpdating = true;

                    secureElementAccess.initSecureElement();
                    if (teeAccess.getTeeId() == null && isVtanEnabled() && !appPreferences.useOperationModeVtan1().get()) {
                        teeAccess.refreshState();
    
                        if (teeAccess.getTeeId() == null) {
                            appPreferences.useOperationModeVtan1().put(true);
                        }
                    }
                    else if (teeAccess.getTeeId() == null) {
                        teeAccess.refreshState();
                    }
                    serverGateway.setSecureElementIds(secureElementAccess.getSecureElementId(), teeAccess.getTeeId());
                    userInteraction.setSecureElementIds(secureElementAccess.getSecureElementId(), teeAccess.getTeeId());

                    if (!pushRegistered.get() && secureElementAccess.isCardletPresent() && !skipPushRegistration) {
                        boolean result = runHardwareTest(secureElementAccess.getSecureElementId(), secureElementAccess.getTsmProxyPayload(), null);
                        pushRegistered.set(result);
                    }
                    L.d("DKY-Mode: " + getOperationMode());
                    modeUpdating = false;
                    modeConfigured = true;
                }
            }
        }

    }

    public boolean isModeUpdating() {
        return modeUpdating;
    }

    public boolean isStateReady() {
        return stateProvider.isReady();
    }

    public boolean isUiReady() {
        return userInteraction.hasInstalledKey();
    }

    public String getPendingPermissionVinId() {
        return userInteraction.getPendingPermissionVinId();
    }

    public boolean isDeviceRegistered() {
        return serverGateway.isDeviceRegistered();
    }

    public boolean isPushEnabled() {
        return secureElementAccess.isCardletPresent();
    }

    public boolean isSecureElementInstalled() {
        return secureElementAccess.isSeAvailable();
    }

    public boolean isTeeActivated() {
        return teeAccess.hasTeeId();
    }

    public TanMethod getOperationMode() {
        return (teeAccess.getTeeId() == null && !appPreferences.useOperationModeVtan1().get()) ? TanMethod.UNKNOWN : ((isVtanEnabled() && appPreferences.useOperationModeVtan1().get()) ? TanMethod.VTAN : TanMethod.TUI);
    }

    public boolean isModeConfigured() {
        return modeConfigured;
    }

    public boolean isEligibilityPending() {
        return eligibilityPending.get();
    }

    public boolean isEligibilityRunning() {
        return eligibilityRunning;
    }

    public boolean isSecureElementReady() {
        return secureElementAccess.hasSecureElement();
    }

    public boolean isActionBusy() {
        return actionBusy.get();
    }

    public boolean hasMobileKeys() {
        return sessionContext.getCurrentUser() != null && !sessionContext.getCurrentUser().getEvreZaPermissions().getKeyList().isEmpty();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isInstalling() {
        return installInProgress.get();
    }

    public boolean hasSetupError() {
        return hasError;
    }

    public boolean isTuiCanceled() {
        return tuiCanceled;
    }

    public String getCurrentSecureElementId() {
        return secureElementAccess.getSecureElementId();
    }

    public void setCanceled(boolean canceled) {
        stateProvider.setCanceled(canceled);
    }

    public UserView loadUserView(BackendCallback backendCallback, boolean handleError) {
        return userInteraction.loadPermissionsAndKeys(backendCallback, handleError);
    }

    public MobileKeyContactDetail getContactDetail() {
        return userInteraction.getContactDetail();
    }

    public TrustedDeviceData getTrustedDeviceData() {
        return serverGateway.getDeviceData();
    }

    public TeeStatus getTeeStatus() {
        return teeAccess.getTeeStatus();
    }

    public AvailabilityState getTeeStatusInfo() {
        return teeAccess.getAvailabilityState();
    }

    public boolean isVTanRequested() {
        return vTanRequested.get();
    }

    public boolean isVTanAvailable() {
        return getOperationMode() == TanMethod.TUI ? userInteraction.hasTeeOrderResult() : userInteraction.hasPendingPermission();
    }

    public SecureElementStatus getSecureElementStatus() {
        return secureElementAccess.getSeStatus();
    }

    public String getTsmProxyPayload() {
        return secureElementAccess.getTsmProxyPayload();
    }

    public TaUpdateState getTaUpdateState() {
        return teeAccess.getUpdateState();
    }

    public DateTime getVtanExpirationDate() {
        return serverGateway.getVtanExpirationDate();
    }

    public String getTeeId() {
        return teeAccess.getTeeId();
    }

    public void saveContactDetail(MobileKeyContactDetail contactDetail) {
        userInteraction.setContactDetail(contactDetail);
    }

    public EvreZaActivityList loadKeyHistory(BackendCallback backendCallback, boolean handleError) {
        logManager.logNewAction("LOAD_DKY_HISTORY", LogObjectData.Interface.SERVER);
        EvreZaActivityList result = mobileKeyService.loadActivities(sessionContext.currentVinAndUser(), backendCallback, handleError);
        if (result.isUnavailable() || result.hasError()) {
            logManager.updateLogStatus(LogObjectData.State.ERROR);
        }
        else {
            logManager.updateLogStatus(LogObjectData.State.SUCCESS);
        }
        return result;
    }

    public boolean hasEvreZaPermissions() {
        return sessionContext.getCurrentUser() != null && !sessionContext.getCurrentUser().getEvreZaPermissions().isUnavailable();
    }

    public void startDeviceDeletion() {
        if (vTanRequested.compareAndSet(false, true)) {
            deleteTrustedDevice();
        }
    }

    public void startDeviceRegistration() {
        if (vTanRequested.compareAndSet(false, true)) {
            registerTrustedDevice();
        }
    }

    public void startActivation(final MobileKeyElement element) {
        if (actionBusy.compareAndSet(false, true)) {
            activateMobileKey(element);
        }
    }

    public void startKeyCreation(final MobileKeyElement element) {
        if (actionBusy.compareAndSet(false, true)) {
            createKeyFromElement(element);
        }
    }

    public void startKeyRemoval(final MobileKeyElement element) {
        if (actionBusy.compareAndSet(false, true)) {
            removeKey(element);
        }
    }

    public void startRevoke(final MobileKeyElement element) {
        if (actionBusy.compareAndSet(false, true)) {
            revokeKey(element);
        }
    }

    public void startRename(final MobileKeyElement element, final String newName) {
        if (actionBusy.compareAndSet(false, true)) {
            renameMobileKey(element, newName);
        }
    }

    public void startCreateKey(final String userEmail, final String vin) {
        if (actionBusy.compareAndSet(false, true)) {
            createKeyForVehicle(userEmail, vin);
        }
    }

    public void confirmVTan(final String code) {
        if (vTanRequested.compareAndSet(false, true)) {
            checkVTan(code);
        }
    }

    public void submitPinIfIdle(final String pin, final boolean hasInvitation) {
        if (actionBusy.compareAndSet(false, true)) {
            grantPermission(pin, hasInvitation);
        }
    }

    public void confirmVTanAndProceed(final String code, final MobileKeyElement element, final boolean hasInvitation) {
        if (actionBusy.compareAndSet(false, true)) {
            if (getOperationMode() == TanMethod.TUI) {
                handleTuiConfirmation(hasInvitation);
            }
            else {
                confirmVTanKey(code, element);
            }
        }
    }

    public void activateFirstMobileKey() {
        MobileKeyElement installedKey = userInteraction.getLatestInstalledKey();

        if (installedKey != null) {
            startCreateKey(installedKey.getMkNutzerUserName(), installedKey.getVin());
            EventBus.getDefault().postSticky(new EvreZaEvents.ShowProgress());
        }
    }

    public void refreshBackendStatus(BackendCallback callback, UseCase useCase, boolean handleError) {
        User currentUser = sessionContext.getCurrentUser();

        if (currentUser != null && currentUser.isLoggedIn()) {
            if (currentUser.isPrimaryUserForActiveVehicle()) {
                serverGateway.refreshDevices(callback, handleError, useCase);
            }
        }
    }

    private void synchronizeData() {
        dataSyncManager.synchronizeData(DataSyncRequest.forServices(Service.DIGITAL_KEY));
    }

    public void deleteTrustedDevice() {
        serverGateway.deleteDevice();
        vTanRequested.set(false);
        EventBus.getDefault().post(new EvreZaEvents.RequestVTanResult());
    }

    public boolean isVtanEnabled() {
        return debugPreferences.featureToggleUseVtan1().get();
    }

    public void registerTrustedDevice() {
        serverGateway.registerDevice();
        vTanRequested.set(false);
        EventBus.getDefault().post(new EvreZaEvents.RequestVTanResult());
    }

    public void confirmVTanKey(final String code, final MobileKeyElement element) {
        if (userInteraction.confirmVTan(code, element)) {
            EventBus.getDefault().postSticky(new EvreZaEvents.VTanConfirmationSuccessfulEvent());
            synchronizeData();
        }
        actionBusy.set(false);
    }

    public void checkVTan(final String code) {
        ConfirmationStatus status = serverGateway.confirmDevice(code);
        vTanRequested.set(false);
        EventBus.getDefault().postSticky(new EvreZaEvents.VTanTestResult(status));
    }

    public void clearSetupError() {
        hasError = false;
    }

    public void requestStatus(final EvreZaStatusRequest request, final boolean isRedeployment, final boolean isFullSetup) {
        hasError = false;
        finishSetup(request, isRedeployment, false, isFullSetup);
    }

    public void startSetup(final EvreZaStatusRequest request, final boolean isRedeployment, final boolean isFullSetup) {
        if (installInProgress.compareAndSet(false, true)) {

            // Reset TEE status
            if (isRedeployment && isFullSetup) {
                EvreZaTeeStatusInformationData teeStatus = new EvreZaTeeStatusInformationData();
                teeStatus.setEligibilityStatus(teeAccess.getEligibilityStatus());
                teeStatus.setTrustletInstalled(teeAccess.isTrustletInstalled());
                teeStatus.setTrustletPersonalized(false);
                teeAccess.applyTeeStatus(teeStatus);
            }

            requestStatus(request, isRedeployment, isFullSetup);
        }
    }

    public void startEligibilityCheck(EvreZaMobileDevice mobileDevice, final String requestId, EligibilityCheckSource source, boolean overrideUserState, SetupType setupType) {
        // Prevent multiple executions in parallel
        if (!eligibilityPending.get()) {
            switch (source) {
                case SETTINGS:  appPreferences.checkFromSettings().put(true);
                                break;
                case SETUP:     appPreferences.checkFromSetup().put(true);
                                break;
                default:        break;
            }
            eligibilityRunning = true;
            eligibilityPending.set(true);
            performEligibilityCheck(mobileDevice, requestId, overrideUserState, setupType);
        }
    }

    public void performEligibilityCheck(EvreZaMobileDevice mobileDevice, final String requestId, boolean overrideUserState, SetupType setupType) {
        // Run push registration check
        if (!pushRegistered.get() && secureElementAccess.getSecureElementId() != null) {
            boolean result = runHardwareTest(secureElementAccess.getSecureElementId(), secureElementAccess.getTsmProxyPayload(), null);
            pushRegistered.set(result);

            if (!result) {
                // Show setup error notification
                EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
                eligibilityRunning = false;
                eligibilityPending.set(false);
                EventBus.getDefault().post(new EvreZaEvents.OnlineHardwareTestResult());
                return;
            }
        }

        boolean seResult = checkSecureElementEligibility(mobileDevice, requestId);

        if ((sessionContext.getCurrentUser().isPrimaryUserForActiveVehicle() && seResult && setupType == SetupType.INVITE_AND_CREATE) || overrideUserState) {
            checkTeeEligibility(mobileDevice);
        }

        eligibilityRunning = false;
        eligibilityPending.set(false);
        EventBus.getDefault().post(new EvreZaEvents.OnlineHardwareTestResult());
    }

    private boolean checkSecureElementEligibility(EvreZaMobileDevice mobileDevice, final String finalRequestId) {
        boolean result = true;
        if (!secureElementAccess.hasActiveSession() && secureElementAccess.hasSecureElement()) {
            String requestId = finalRequestId;

            if (requestId != null) {
                result = mobileDeviceService.pollRequestStatus(sessionContext.currentVinAndUser(), secureElementAccess.getSecureElementId(), new EvreZaStatusRequest(requestId), false, 0, UseCase.ELIGIBILITY_CHECK_SE, sessionContext.getCurrentUser());
                secureElementAccess.clearPendingRequestId();
                loadSecureElementData(null, UseCase.ELIGIBILITY_CHECK_SE);
            }
            else {
                logManager.logNewAction("SECURE_ELEMENT_E_CHECK", LogObjectData.Interface.SERVER);
                // Eligibility check for the device's secure element
                EvreZaDeviceEligibilityCheck deviceEligibilityCheck = new EvreZaDeviceEligibilityCheck();
                mobileDevice.setSEIdAsImeiField(getCurrentSecureElementId());
                deviceEligibilityCheck.setMobileDevice(mobileDevice);
                deviceEligibilityCheck.setSecureElement(new EvreZaSecureElement(secureElementAccess.getSecureElementId()));
                RequestOriginator originator = sessionContext.currentVinAndUser();

                EvreZaStatusRequest keyStatusRequest = mobileDeviceService.checkDeviceEligibility(deviceEligibilityCheck, originator, sessionContext.getCurrentUser());

                if (keyStatusRequest != null) {
                    secureElementAccess.setPendingRequestId(keyStatusRequest.getId());
                    result = mobileDeviceService.pollRequestStatus(originator, deviceEligibilityCheck.getSecureElement().getId(), keyStatusRequest, true, R.string.Task_DKY_DeviceCheck, UseCase.ELIGIBILITY_CHECK_SE, sessionContext.getCurrentUser());
                    secureElementAccess.clearPendingRequestId();
                    logManager.updateLogStatus(result ? LogObjectData.State.SUCCESS : LogObjectData.State.ERROR);
                    loadSecureElementData(null, UseCase.ELIGIBILITY_CHECK_SE);
                }
                else {
                    logManager.updateLogStatus(LogObjectData.State.ERROR);
                    result = false;
                }
            }
        }
        else {
            if (finalRequestId != null) {
                secureElementAccess.clearPendingRequestId();
            }
        }

        return result;
    }

    private void checkTeeEligibility(EvreZaMobileDevice mobileDevice) {
        if (!teeAccess.isUpdateRequired() && teeAccess.hasTeeId()) {
            logManager.logNewAction("TEE_E_CHECK", LogObjectData.Interface.SERVER);
            // Eligibility check for the TEE
            EvreZaTeeEligibilityCheck teeEligibilityCheck = new EvreZaTeeEligibilityCheck();
            teeEligibilityCheck.setImei(mobileDevice.getImei());
            EvreZaTeeDefinition teeDefinition = new EvreZaTeeDefinition();
            teeDefinition.setValue(teeAccess.getTeeDataBase64());
            teeEligibilityCheck.setTeeDefinition(teeDefinition);
            teeEligibilityCheck.setTeeId(teeAccess.getTeeId());

            RequestOriginator originator = sessionContext.currentVinAndUser();

            if (mobileDeviceService.checkTeeEligibility(teeEligibilityCheck, originator, sessionContext.getCurrentUser()) != null) {
                logManager.updateLogStatus(LogObjectData.State.SUCCESS);
                loadTeeStatus(null, UseCase.ELIGIBILITY_CHECK_TEE);
            }
            else {
                logManager.updateLogStatus(LogObjectData.State.ERROR);
            }
        }
    }

    public void finishInitialization() {
        secureElementAccess = stateProvider.getSecureElementView();
        teeAccess = stateProvider.getTeeView();

        Injector.INSTANCE.getAppComponent().inject(this);

        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onHardwareChanged(final EvreZaEvents.CheckHardwareChanged event) {
        synchronized (stateLock) {
            if (stateProvider.updateHardware(event.isMockHardwareChanged())) {
                secureElementAccess = stateProvider.getSecureElementView();
                teeAccess = stateProvider.getTeeView();

                if (PermissionManagementFragment.hasPhoneStatePermission(context)) {
                    reloadHardware(ContinueAction.MOCK);
                }
            }
        }
    }

    public void reloadHardware(final ContinueAction action) {
        if (action == ContinueAction.ACCEPT_PERMISSION
                && !PermissionManagementFragment.hasPhoneStatePermission(context)) {
            L
                    .d("reload hardware failed at ACCEPT_PERMISSION because of missing phone permission");
            EventBus.getDefault().post(new EvreZaEvents.InitFailedEvent());
        } 
        else {
            synchronized (stateLock) {
                modeConfigured = false;
                updateMode(false);
            if (action != ContinueAction.MOCK) {
                    if (secureElementAccess.hasSecureElement()) {
                        EventBus.getDefault()
                                .post(new EvreZaEvents.InitSuccesEvent(action));
                    }
                    else {
                        EventBus.getDefault().post(new EvreZaEvents.InitFailedEvent());
                    }
                }
            }
        }
    }

    public void refreshAll(BackendCallback callback) {
        if (!postProcessing) {
            postProcessing = true;
                boolean result = loadSecureElementData(callback, null);

                User currentUser = sessionContext.getCurrentUser();

                if (currentUser != null && currentUser.isPrimaryUserForActiveVehicle() && result) {
                    loadTeeStatus(callback, null);
                }

                resumePendingRequest();
            postProcessing = false;
        }
    }

    @Deprecated
    private void resumePendingRequest() {
        String requestId = secureElementAccess.getPendingRequestId();
        if (TextUtils.isEmpty(requestId)) {
            return;
        }

        if (secureElementAccess.getSecureElementId() == null) {
            return;
        }

        RequestStatus status = mobileDeviceService.getRequestStatus(secureElementAccess.getSecureElementId(), requestId);

        if (status.getStatus() == RequestStatus.PollStatus.PENDING) {
            switch (status.getType()) {
                case ELIGIBILITY:
                    if (!eligibilityPending.get()) {
                        startEligibilityCheck(new EvreZaMobileDevice(), requestId, EligibilityCheckSource.OTHER, false, SetupType.DEFAULT);
                        return;
                    }
                    break;
                case CARDLET_INSTALLATION:
                    if (!installInProgress.get()) {
                        startSetup(new EvreZaStatusRequest(requestId), false, true);
                        return;
                    }
                    break;
                case CARDLET_PERSONALIZATION:
                    if (!installInProgress.get()) {
                        startSetup(null, false, true);
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        else {
            status.hasError();
        }

        secureElementAccess.clearPendingRequestId();
    }

    public void refreshAfterPermission() {
        refreshing = true;

        if (PermissionManagementFragment.hasPhoneStatePermission(context)) {
            updateMode(false);
        }

        synchronizeData();
        refreshing = false;
    }

    private void finishSetup(EvreZaStatusRequest request, boolean isRedeployment, boolean isRetry, boolean isFullSetup) {
        boolean fullSetup = sessionContext.getCurrentUser().isPrimaryUserForActiveVehicle() && isFullSetup;
        boolean teeConflict = secureElementAccess.isCardletInstalled() && secureElementAccess.isCardletPersonalized() && teeAccess.isTrustletInstalled() && teeAccess.isTrustletPersonalized();
        boolean teeSeConflict = secureElementAccess.isCardletInstalled() && secureElementAccess.isCardletPersonalized();

        installCardletIfNeeded(request, isRetry);

        // Personalize secure element
        personalizeSecureElement(isRedeployment, isFullSetup);

        if (fullSetup) {
            // Deploy Tee trustlet
            deployTrustlet(isRedeployment ? EvreZaInstallTrustlet.DeploymentKind.RE_DEPLOYMENT : EvreZaInstallTrustlet.DeploymentKind.INITIAL_DEPLOYMENT, isRedeployment);

            // Personalize Tee
            personalizeTee(isRedeployment);
        }

        installInProgress.set(false);

        boolean pairingComplete = secureElementAccess.isCardletInstalled() && secureElementAccess.isCardletPersonalized() && teeAccess.isTrustletInstalled() && teeAccess.isTrustletPersonalized();

        if (fullSetup && pairingComplete) {
            if (!teeConflict) {
                EventBus.getDefault().post(new EvreZaEvents.NotifyUserEvent(R.string.MSG_Short_DKY_SEInstallOK));
            }

            EventBus.getDefault().post(new EvreZaEvents.PUSetupFinishedSucessfully());
        }
        else if (!secureElementAccess.isCardletInstalled() || !secureElementAccess.isCardletPersonalized() || (fullSetup && (!teeAccess.isTrustletInstalled() || !teeAccess.isTrustletPersonalized()))) {
            if (!hasError) {
                EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
            }

            hasError = true;
        }

        if (hasError) {
            EventBus.getDefault().postSticky(new EvreZaEvents.ShowMainScreen());

            if (fullSetup && !teeConflict) {
                EventBus.getDefault().post(new EvreZaEvents.NotifyUserEvent(R.string.MSG_Short_DKY_SEInstallFailed));
            }
            else if (!fullSetup && !teeSeConflict) {
                EventBus.getDefault().post(new EvreZaEvents.EvreZaCreationFailed());
            }
        }

        EventBus.getDefault().post(new EvreZaEvents.EvreZaDataChanged());
    }

    private void installCardletIfNeeded(EvreZaStatusRequest request, boolean isRetry) {
        if ((!isRetry && secureElementAccess.isCardletInstalled()) || !secureElementAccess.hasActiveSession() || hasError) {
            return;
        }

        logManager.logNewAction("SECURE_ELEMENT_INSTALL", LogObjectData.Interface.SERVER);

        String seId = secureElementAccess.getSecureElementId();

        if (request != null) {
            pollCardletInstallation(request);
            return;
        }
        else {
            if (runHardwareTest(seId, secureElementAccess.getTsmProxyPayload(), UseCase.CARDLET_INSTALLATION)) {
                // Install the cardlet on the secure element
                EvreZaInstallCardlet installParam = new EvreZaInstallCardlet();
                installParam.setSecureElement(new EvreZaSecureElement(seId));

                EvreZaStatusRequest keyStatusRequest = mobileDeviceService.installCardlet(installParam, sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());

                if (keyStatusRequest != null) {
                    secureElementAccess.setPendingRequestId(keyStatusRequest.getId());
                    pollCardletInstallation(keyStatusRequest);
                    return;
                }
                else {
                    hasError = true;
                    logManager.updateLogStatus(LogObjectData.State.ERROR);
                }
            }
            else {
                hasError = true;
                EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
            }
        }
    }

    private void pollCardletInstallation(EvreZaStatusRequest request) {
        boolean result = mobileDeviceService.pollRequestStatus(sessionContext.currentVinAndUser(), secureElementAccess.getSecureElementId(), request, true, R.string.Task_DKY_DeviceSetup, UseCase.CARDLET_INSTALLATION, sessionContext.getCurrentUser());
        secureElementAccess.clearPendingRequestId();
        logManager.updateLogStatus(result ? LogObjectData.State.SUCCESS : LogObjectData.State.ERROR);
        if (!result) {
            hasError = true;
        }
        loadSecureElementData(null, null);
    }

    private void personalizeSecureElement(boolean isRedeployment, boolean isFullSetup) {
        if (!secureElementAccess.isCardletInstalled() || secureElementAccess.isCardletPersonalized() || hasError) {
            return;
        }

        logManager.logNewAction("SECURE_ELEMENT_PERSONALIZE", LogObjectData.Interface.SERVER);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        secureElementAccess.handleSeEvent(new SecureElementSessionCallback() {
            @Override
            public void onSessionOpened(boolean result) {
                countDownLatch.countDown();
            }
        });

        secureElementAccess.openSession();

        try {
            countDownLatch.await();

            if (secureElementAccess.isSecureElementReady()) {
                String seId = secureElementAccess.getSecureElementId();

                EvreZaTaskIds taskData = mobileDeviceService.getDeviceTaskIds(seId, sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());

                if (taskData != null) {
                    if (taskData.getTaskIds().isEmpty() && !personalizationRunning.get()) {
                        personalizationRunning.set(true);
                        secureElementAccess.closeSession();
                        resumeSetup(isRedeployment, isFullSetup);
                        personalizationRunning.set(false);
                        return;
                    }

                    for (String taskId : taskData.getTaskIds()) {
                        processSecureElementTask(seId, taskId);
                    }
                }
                else {
                    hasError = true;
                }

                secureElementAccess.closeSession();

                logManager.updateLogStatus(LogObjectData.State.SUCCESS);
                refreshSecureElementStatus();
            }
            else {
                logManager.updateLogStatus(LogObjectData.State.ERROR);
                hasError = true;
                EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
            }
        }
        catch (InterruptedException e) {
            L.e(e);
            logManager.updateLogStatus(LogObjectData.State.ERROR);
            hasError = true;
            EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
        }
    }

    private void refreshSecureElementStatus() {
        // Update SE status
        EvreZaStatusInformationData result = mobileDeviceService.getStatusInformation(secureElementAccess.getSecureElementId());

        if (!result.hasError() && !result.isUnavailable()) {
            secureElementAccess.applySeStatus(result);
        }
    }

    private void processSecureElementTask(String seId, String taskId) {
        EvreZaDeviceTask deviceTask = mobileDeviceService.getDeviceTask(seId, taskId, sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());
        if (deviceTask != null) {
            sendSecureElementTask(seId, deviceTask.getInformation());
        } else {
            hasError = true;
        }
    }

    private void resumeSetup(boolean isRedeployment, boolean isFullSetup) {
        finishSetup(null, isRedeployment, true, isFullSetup);
    }

    public void grantPermission(final String pin, final boolean hasInvitation) {
        boolean result = getOperationMode() == TanMethod.TUI ? userInteraction.grantPermissionTeeOrder(pin, hasInvitation) : userInteraction.grantPermission(pin, hasInvitation);
        if (result) {
            synchronizeData();
        }
        actionBusy.set(false);
        EventBus.getDefault().post(new EvreZaEvents.CreatePermissionResult());
    }

    public void handleTuiConfirmation(final boolean hasInvitation) {
        boolean proceedToKey = false;

        ConfirmationEvent confirmationResult = processTeeOrder(hasInvitation);

        if (confirmationResult.isNotFailed()) {
            if (confirmationResult.getConfirmationType() == TuiConfirmationType.SUCCESS && !hasInvitation) {
                proceedToKey = true;
                postTuiResponse(confirmationResult);
            }

            synchronizeData();
        }

        actionBusy.set(false);

        if (!proceedToKey) {
            postTuiResponse(confirmationResult);
        }
    }

    private void postTuiResponse(ConfirmationEvent tuiResponseData) {
        if (tuiResponseData.isSticky()) {
            EventBus.getDefault().postSticky(tuiResponseData.getEvent());
        }
        else {
            EventBus.getDefault().post(tuiResponseData.getEvent());
        }
    }

    private ConfirmationEvent processTeeOrder(final boolean hasInvitation) {
        boolean failed = false;
        tuiCanceled = false;
        EvreZaGrantPermissionTeeOrderResult orderResultData = userInteraction.getTeeOrderResult();

        if (orderResultData == null) {
            return new ConfirmationEvent(TuiConfirmationType.FAILED, new EvreZaEvents.ShowMainScreen(), true);
        }

        String permissionId = orderResultData.getPermissionId();
        User user = sessionContext.getCurrentUser();
        String vinNumber = user != null && user.getActiveVehicleMetadata() != null ? user.getActiveVehicleMetadata().getVin() : "";
        String text = teeAccess.formatOrderResult(orderResultData);

        if (text == null) {
            if (hasInvitation) {
                EvreZaDialogs.postNotification(R.string.Task_DKY_InviteSU, R.string.MSG_Short_DKY_InviteFailed, R.string.MSG_Long_DKY_InviteFailed);
            }
            else {
                EvreZaDialogs.postNotification(R.string.Task_DKY_InstallKey, R.string.MSG_Short_DKY_NotCreated, R.string.MSG_Long_DKY_NotCreated);
            }
            return new ConfirmationEvent(TuiConfirmationType.FAILED, new EvreZaEvents.ShowMainScreen(), true);
        }

        EvreZaPermissionTeeOrderConfirmation orderResult = new EvreZaPermissionTeeOrderConfirmation(text);
        TuiConfirmationType confirmationType = userInteraction.confirmTeeOrder(orderResult, orderResultData.getPermissionId(), hasInvitation);

        Object confirmResult;
        switch (confirmationType) {
            case SUCCESS:
                if (hasInvitation) {
                    confirmResult = new EvreZaEvents.PermissionConfirmedEvent(permissionId.concat(vinNumber));
                } else {
                    confirmResult = new EvreZaEvents.StartCreateKeyProcessEvent(permissionId.concat(vinNumber));
                }
                break;
            case CANCELED:
                if (hasInvitation) {
                    confirmResult = new EvreZaEvents.TuiCanceled();
                } else {
                    confirmResult = new EvreZaEvents.ShowMainScreen();
                }
                tuiCanceled = true;
                failed = true;
                break;
            default:
                confirmResult = new EvreZaEvents.ShowMainScreen();
                failed = true;
                break;
        }

        return new ConfirmationEvent(confirmationType, confirmResult, failed);
    }

    private boolean terminateTrustletAndWait() throws InterruptedException {
        final AtomicBoolean updateResult = new AtomicBoolean(false);
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        teeAccess.handleTeeEvent(new TeeTerminateCallback() {
            @Override
            public void onTerminated(boolean result) {
                updateResult.set(result);
                countDownLatch.countDown();
            }
        });
        teeAccess.terminateTrustlet();

        countDownLatch.await();

        return updateResult.get();
    }

    public void activateMobileKey(final MobileKeyElement element) {
        EventBus.getDefault().post(new EvreZaEvents.ShowProgress());

        if (userInteraction.extendPermission(element)) {
            synchronizeData();
        }

        actionBusy.set(false);
        EventBus.getDefault().post(new EvreZaEvents.EvreZaDataChanged());
    }

    public void createKeyFromElement(final MobileKeyElement element) {
        if (userInteraction.acceptPermission(element)) {
            synchronizeData();
        } else {
            EventBus.getDefault().post(new EvreZaEvents.EvreZaCreationFailed());
        }

        actionBusy.set(false);
    }

    public void removeKey(final MobileKeyElement element) {
        EventBus.getDefault().post(new EvreZaEvents.ShowProgress());

        if (userInteraction.deleteMobileKey(element)) {
            synchronizeData();
        }  else {
            EventBus.getDefault().post(new EvreZaEvents.EvreZaDataChanged());
        }

        actionBusy.set(false);
    }

    public void revokeKey(final MobileKeyElement element) {
        EventBus.getDefault().post(new EvreZaEvents.ShowProgress());

        if (userInteraction.deletePermission(element)) {
            synchronizeData();
        }  else {
            EventBus.getDefault().post(new EvreZaEvents.EvreZaDataChanged());
        }

        actionBusy.set(false);
    }

    public void renameMobileKey(final MobileKeyElement element, final String name) {
        EventBus.getDefault().post(new EvreZaEvents.ShowProgress());

        if (userInteraction.renamePermission(element, name)) {
            synchronizeData();
        }  else {
            EventBus.getDefault().post(new EvreZaEvents.EvreZaDataChanged());
        }

        actionBusy.set(false);
    }

    public void mapInvitationContact() {
        userInteraction.mapInvitationContact();
    }

    public void runDebugTaTest() {
        boolean result = false;
        if (!installInProgress.get()) {
            try {
                result = terminateTrustletAndWait();
            } catch (InterruptedException e) {
                L.e(e);
            }
        }
        EventBus.getDefault().post(new EvreZaEvents.DebugTaTerminatedEvent(result));
    }

    public void debugUpdateTrustlet() {
        if (!installInProgress.get()) {
            teeAccess.handleTeeEvent(new TeeUpdateCallback() {
                @Override
                public void onUpdateFinished(boolean result) {
                        EventBus.getDefault().post(new EvreZaEvents.DebugTaUpdatedEvent(result));
                }
            });
            teeAccess.updateTrustlet(true);
        } else {
            EventBus.getDefault().post(new EvreZaEvents.DebugTaUpdatedEvent(false));
        }
    }

    public void updateTrustlet(final boolean debug) {
        teeAccess.handleTeeEvent(new TeeUpdateCallback() {
            @Override
            public void onUpdateFinished(boolean result) {
                if (debug) {
                    EventBus.getDefault().post(new EvreZaEvents.DebugUpdateAvailableEvent(result));
                }
                else {
                    EventBus.getDefault().post(new EvreZaEvents.UpdatedTrustletEvent(result));
                }
            }
        });
        teeAccess.checkForTrustletUpdate(debug);
    }

    // TEE workflow

    private void deployTrustlet(EvreZaInstallTrustlet.DeploymentKind kind, boolean isRedeployment) {
        if (kind == EvreZaInstallTrustlet.DeploymentKind.RE_PERSONALIZATION
                || kind == EvreZaInstallTrustlet.DeploymentKind.RE_DEPLOYMENT
                || (secureElementAccess.isCardletInstalled() && secureElementAccess.isCardletPersonalized() && teeAccess.isUpdateRequired() && !teeAccess.isTrustletInstalled())) {

            if (hasError) {
                return;
            }

            logManager.logNewAction("TEE_INSTALL", LogObjectData.Interface.SERVER);
            EvreZaInstallTrustlet installParam = new EvreZaInstallTrustlet();
            installParam.setDeploymentKind(kind);
            installParam.setTeeId(teeAccess.getTeeId());
            installParam.setSecureElement(new EvreZaSecureElement(secureElementAccess.getSecureElementId()));

            if (mobileDeviceService.installTrustlet(installParam, sessionContext.currentVinAndUser(), sessionContext.getCurrentUser()) != null) {
                logManager.updateLogStatus(LogObjectData.State.SUCCESS);
                switch (kind) {
                    case INITIAL_DEPLOYMENT:
                    case RE_DEPLOYMENT:
                        continueTeeDeployment();
                        break;
                    case RE_PERSONALIZATION:
                        personalizeTee(isRedeployment);
                        break;
                    default:
                        break;
                }
            }
            else {
                hasError = true;
                logManager.updateLogStatus(LogObjectData.State.ERROR);
            }
        }
    }

    private void continueTeeDeployment() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        teeAccess.handleTeeEvent(new TeeInstallCallback() {
            @Override
            public void onInstallFinished(boolean result) {
                countDownLatch.countDown();
            }
        });

        teeAccess.installTrustlet();

        try {
            countDownLatch.await();
            if (teeAccess.isTeeInstalled()) {
                loadTeeStatusByType(TeeStatusUpdateType.TRUSTLET_INSTALLED);
            }
            else if (teeAccess.isKeyActive() && terminateTrustletAndWait()) {
                deployTrustlet(EvreZaInstallTrustlet.DeploymentKind.INITIAL_DEPLOYMENT, false);
            }
            else {
                hasError = true;
            }
        }
        catch (InterruptedException e) {
            L.e(e);
            hasError = true;
            EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
        }
    }

    private void personalizeTee(boolean isRedeployment) {
        if (!secureElementAccess.isCardletInstalled() || !secureElementAccess.isCardletPersonalized() || !teeAccess.isTrustletInstalled() ||
                (teeAccess.isTrustletPersonalized() && !isRedeployment) || hasError) {
            return;
        }

        logManager.logNewAction("TEE_PERSONALIZE", LogObjectData.Interface.SERVER);
        EvreZaTeeTaskIds taskIds = mobileDeviceService.getTeeTaskIds(teeAccess.getTeeId(), sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());

        if (taskIds != null) {
            if (taskIds.getTaskIds().isEmpty() && !personalizationRunning.get()) {
                personalizationRunning.set(true);
                deployTrustlet(EvreZaInstallTrustlet.DeploymentKind.RE_PERSONALIZATION, isRedeployment);
                personalizationRunning.set(false);

                logManager.updateLogStatus(LogObjectData.State.SUCCESS);
                return;
            }

            for (String taskId : taskIds.getTaskIds()) {
                handleTeeTaskId(taskId);
            }

            logManager.updateLogStatus(LogObjectData.State.SUCCESS);
            loadTeeStatusByType(TeeStatusUpdateType.TRUSTLET_PERSONALIZED);
        }
        else {
            hasError = true;
            logManager.updateLogStatus(LogObjectData.State.ERROR);
        }
    }

    private boolean runHardwareTest(String secureElementID, String proxyPayload, UseCase useCase) {
        final AtomicBoolean result = new AtomicBoolean(false);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        pushRegistration.registerSecureElement(secureElementID, proxyPayload, useCase, new PushRegistrationCallback() {
            @Override
            public void onRegistrationFinished(boolean onlineHardwareTestResult) {
                result.set(onlineHardwareTestResult);
                countDownLatch.countDown();
            }
        });

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            L.e(e);
        }

        return result.get();
    }

    private void handleTeeTaskId(String taskId) {
        EvreZaTeeTask taskData = mobileDeviceService.getTeeTask(teeAccess.getTeeId(), taskId, sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());
        if (taskData != null) {
            handleTeeTaskResult(taskData.getInformation());
        } else {
            hasError = true;
        }
    }

    private void handleTeeTaskResult(final EvreZaTaskInformation task) {
        final byte[][] tasks = teeAccess.buildTaskCommands(task);

        if (tasks != null) {
            sendTeeTask(tasks, task);
        } else {
            hasError = true;
        }
    }

    private void sendTeeTask(byte[][] tasks, final EvreZaTaskInformation taskInformation) {
        List<String> stringList = new ArrayList<>();
        for (byte[] bytes : tasks) {
            stringList.add(new String(Base64.encode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8));
        }

        final EvreZaTaskInformation evreZaTaskInformation = new EvreZaTaskInformation();
        evreZaTaskInformation.setDataList(new EvreZaTaskDataList(stringList));
        evreZaTaskInformation.setType(taskInformation.getType());
        evreZaTaskInformation.setSequenceStep(taskInformation.getSequenceStep() + 1);
        evreZaTaskInformation.setId(taskInformation.getId());

        EvreZaTeeTaskData task = new EvreZaTeeTaskData(evreZaTaskInformation, teeAccess.getTeeId());
        EvreZaTeeTask teeTask = mobileDeviceService.processTeeTask(task, sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());

        if (teeTask != null) {
            if (!teeTask.hasNoContent()) {
                handleTeeTaskResult(teeTask.getInformation());
            }
            else {
                e2eManager.sendE2eData(UseCase.TA_INSTALLATION, ActionName.TEE_PROCESS_TASK, "TAInstallationSucceded");
            }
        }
        else {
            hasError = true;
        }
    }

    private void reportCreationFailure(boolean showError) {
        EventBus.getDefault().post(new EvreZaEvents.EvreZaCreationFailed());
        if (showError) {
            EvreZaDialogs.postNotification(R.string.Task_DKY_InstallKey, R.string.MSG_Short_DKY_NotCreated, R.string.MSG_Long_DKY_NotCreated);
        }
    }

    public void createKeyForVehicle(final String email, final String vin) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        secureElementAccess.handleSeEvent(new SecureElementSessionCallback() {
            @Override
            public void onSessionOpened(boolean result) {
                countDownLatch.countDown();
                if (!result) {
                    reportCreationFailure(true);
                }
            }
        });
        secureElementAccess.openSession();

        try {
            countDownLatch.await();
            if (secureElementAccess.isSecureElementReady()) {
                final byte[] apduCommand = EvreZaUtils.createInitialAPDU(vin, email.toLowerCase(Locale.ROOT), System.currentTimeMillis());
                createKeyWithApdu(apduCommand, vin);
            }
        }
        catch (InterruptedException | NoSuchAlgorithmException e) {
            L.e(e);
            reportCreationFailure(true);
        } finally {
            secureElementAccess.closeSession();
        }
        actionBusy.set(false);
    }

    private void createKeyWithApdu(final byte[] apduCommand, final String vin) {
        UseCaseHolder.getInstance().updateIdFor(UseCase.CREATE_KEY);
        secureElementAccess.handleSeEvent(new ApduResponseCallback() {
            @Override
            public void onApduResponse(byte[][] result) {
                if (result != null) {
                    String base64 = Base64.encodeToString(result[0], Base64.NO_WRAP);
                    createMobileKeyFromBinary(userInteraction.createMobileKey(base64, vin), vin);
                } else {
                    reportCreationFailure(true);
                }
            }
        });

        secureElementAccess.runUseCase(new byte[][] { apduCommand }, UseCase.CREATE_KEY);
    }

    private void createMobileKeyFromBinary(final EvreZaCreateMobileKey data, final String vin) {
        if (data != null && data.getMkBinary() != null) {
            try {
                final byte[] binary = Base64.decode(data.getMkBinary().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                secureElementAccess.handleSeEvent(new ApduResponseCallback() {
                    @Override
                    public void onApduResponse(byte[][] result) {
                        if (result != null) {
                            String base64 = Base64.encodeToString(result[0], Base64.NO_WRAP);
                            boolean confirmed = userInteraction.confirmKeyInstallation(base64, vin);
                            synchronizeData();

                            if (!confirmed) {
                                reportCreationFailure(false);
                            }
                        } else {
                            reportCreationFailure(true);
                        }
                    }
                });

                secureElementAccess.runUseCase(new byte[][] {binary}, UseCase.CREATE_KEY);
            }
            catch (IllegalArgumentException e) {
                L.e(e);
                reportCreationFailure(true);
            }
        }
        else {
            reportCreationFailure(false);
        }
    }

    private void handleSecureElementTaskResult(final byte[][] result, final EvreZaTaskInformation originalTask, final String seId) {
        final List<String> stringList = new ArrayList<>();
        for (final byte[] bytes : result) {
            stringList.add(new String(Base64.encode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8));
        }

        EvreZaTaskInformation task = new EvreZaTaskInformation();
        task.setDataList(new EvreZaTaskDataList(stringList));
        task.setType(originalTask.getType());
        task.setSequenceStep(originalTask.getSequenceStep() + 1);
        task.setId(originalTask.getId());

        EvreZaDeviceTask deviceTask = mobileDeviceService.sendDeviceTaskResponse(seId, new EvreZaTaskResponse(task), sessionContext.currentVinAndUser(), sessionContext.getCurrentUser());

        if (deviceTask != null) {
            if (!deviceTask.hasNoContent()) {
                sendSecureElementTask(seId, deviceTask.getInformation());
            }
        } else {
            hasError = true;
        }
    }

    private void sendSecureElementTask(final String seId, final EvreZaTaskInformation task) {
        List<String> bytes = task.getDataList().getData();
        byte[][] apduCommands = new byte[bytes.size()][];

        int i = 0;
        for (String b : bytes) {
            apduCommands[i] = Base64.decode(b.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            ++i;
        }

        // the APDUs may be answered on another thread: the task is done when its answers are handled
        final CountDownLatch taskDone = new CountDownLatch(1);
        secureElementAccess.handleSeEvent(new ApduResponseCallback() {
            @Override
            public void onApduResponse(byte[][] result) {
                if (result != null) {
                    handleSecureElementTaskResult(result, task, seId);
                }
                else {
                    hasError = true;
                    EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
                }
                taskDone.countDown();
            }
        });

        secureElementAccess.runUseCase(apduCommands, UseCase.CARDLET_INSTALLATION);
        try {
            taskDone.await();
        } catch (InterruptedException e) {
            hasError = true;
        }
    }

    private void loadTeeStatus(BackendCallback callback, UseCase useCase) {
        teeAccess.setError(false);

        if (teeAccess.getTeeId() == null) {
            teeAccess.setError(true);
        }
        else {
            logManager.logNewAction("LOAD_DKY_DATA_FOR_TEE", LogObjectData.Interface.SERVER);
            EvreZaTeeStatusInformationData result = mobileDeviceService.loadTeeStatusInformation(teeAccess.getTeeId(), callback, useCase, sessionContext.getCurrentUser());

            if (!result.hasError() && !result.isUnavailable()) {
                logManager.updateLogStatus(LogObjectData.State.SUCCESS);
                teeAccess.applyTeeStatus(result);
            }
            else {
                logManager.updateLogStatus(LogObjectData.State.ERROR);
                teeAccess.setError(result.isUnavailable());
            }
        }
    }

    private void loadTeeStatusByType(TeeStatusUpdateType type) {
        EvreZaTeeStatusInformationData result = mobileDeviceService.updateTeeStatus(type, teeAccess.getTeeId(), sessionContext.getCurrentUser());

        if (!result.hasError() && !result.isUnavailable()) {
            teeAccess.applyTeeStatus(result);
        }
    }

    private boolean loadSecureElementData(BackendCallback callback, UseCase useCase) {
        secureElementAccess.setError(false);
        boolean result = true;

        if (secureElementAccess.getSecureElementId() == null) {
            secureElementAccess.setError(true);
            result = false;
        }
        else {
            logManager.logNewAction("LOAD_DKY_DATA_FOR_SE", LogObjectData.Interface.SERVER);
            EvreZaStatusInformationData data = mobileDeviceService.loadStatusInformation(secureElementAccess.getSecureElementId(), callback, useCase, sessionContext.getCurrentUser());

            if (!data.hasError() && !data.isUnavailable()) {
                logManager.updateLogStatus(LogObjectData.State.SUCCESS);
                secureElementAccess.applySeStatus(data);
            }
            else {
                result = false;
                logManager.updateLogStatus(LogObjectData.State.ERROR);
                secureElementAccess.setError(data.isUnavailable());
            }
        }

        return result;
    }

}
