package de.tellero.carnet.app.evreza.manager;

import android.content.Context;
import android.text.TextUtils;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;
import de.tellero.carnet.app.evreza.model.trusteddevice.ConfirmTrustedDeviceRegistration;
import de.tellero.carnet.app.evreza.model.trusteddevice.ConfirmationStatus;
import de.tellero.carnet.app.evreza.model.trusteddevice.TrustedDevice;
import de.tellero.carnet.app.evreza.model.trusteddevice.TrustedDeviceList;
import de.tellero.carnet.app.evreza.model.trusteddevice.TrustedDeviceRegistration;
import de.tellero.carnet.app.evreza.model.trusteddevice.VTanType;
import de.tellero.carnet.app.evreza.service.trusteddevice.TrustedDeviceService;
import de.tellero.carnet.app.evreza.ui.model.TrustedDeviceData;
import de.tellero.carnet.app.log.DebugLogManager;
import de.tellero.carnet.app.log.model.LogObjectData;
import de.tellero.carnet.app.permissions.PermissionManagementFragment;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.sync.RequestOriginator;
import de.tellero.carnet.app.utils.EvreZaUtils;
import de.tellero.carnet.app.utils.L;

import backend.network.client.request.callback.BackendCallback;

import common.annotation.marker.Generated;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.joda.time.DateTime;

import app.evreza.dialogs.EvreZaDialogs;

@Generated
public class TrustedDeviceManager {
    public static final String TAG = "ODAUCOeC";
    private DateTime vtanExpirationDate;
    public TrustedDeviceService trustedDeviceService;
    public DebugLogManager debugLogManager;
    public SessionContext sessionContext;
    private AtomicBoolean listUnavailable = new AtomicBoolean(false);
    private final ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock();
    private String secureElementId;
    private String teeId;
    private TrustedDevice pendingDevice;
    private TrustedDevice registeredDevice;

    public Context context;

    public void refreshDevices(BackendCallback backendCallback, boolean handleError, UseCase useCase) {
        RequestOriginator currentVehicle = sessionContext.currentVinAndUser();

        User currentUser = sessionContext.getCurrentUser();
        if (currentUser != null && currentUser.isLoggedIn()) {
            // clean the cache for the Device manager, if we have a change in User
            String mbbUserId = currentUser.getMbbUserId();
            if (registeredDevice != null && !TextUtils.equals(mbbUserId, registeredDevice.getPrimaryUserID())) {
                clearDevices();
            }

            listUnavailable.set(false);

            TrustedDeviceList trustedDeviceList = trustedDeviceService.getTrustedDevices(currentVehicle, backendCallback, handleError, useCase, currentUser);
            if (trustedDeviceList.hasError() || trustedDeviceList.isUnavailable()) {
                listUnavailable.set(true);
            } else {
                // in between, reset all data, so that if it fails in between, we'll start with fresh data
                clearDevices();

                HashMap<TrustedDevice.RegistrationStatus, List<TrustedDevice>> prioritizedDevicesMap = new HashMap<>();
                List<TrustedDevice> deviceList = trustedDeviceList.getTrustedDeviceList();
                for (TrustedDevice trustedDevice : deviceList) {
                    // compare the Vin of Request and Response
                    if (!TextUtils.equals(trustedDevice.getVin(), currentVehicle.vin())) {
                        continue;
                    }
                    List<TrustedDevice> trustedDevices = prioritizedDevicesMap.get(trustedDevice.getStatus());
                    if (trustedDevices == null) {
                        trustedDevices = new ArrayList<>();
                    }
                    trustedDevices.add(trustedDevice);

                    prioritizedDevicesMap.put(trustedDevice.getStatus(), trustedDevices);
                }

                TrustedDevice pending;
                stateLock.writeLock().lock();
                try {
                    registeredDevice = selectRegisteredDevice(prioritizedDevicesMap);
                    pending = pendingDevice = findMatchingDevice(prioritizedDevicesMap.get(TrustedDevice.RegistrationStatus.IN_REGISTRATION));
                    vtanExpirationDate = null;
                } finally {
                    stateLock.writeLock().unlock();
                }

                if (pending != null) {
                    TrustedDeviceData trustedDeviceData = buildDeviceData(pending); // pending devices
                    if (TextUtils.equals(trustedDeviceData.seId, secureElementId)
                            && TextUtils.equals(trustedDeviceData.teeId, teeId)) {
                        // set expirationDate of vTAN only if the SE and TEE ids match
                        stateLock.writeLock().lock();
                        try {
                            vtanExpirationDate = pending.getVtanExpirationDate();
                        } finally {
                            stateLock.writeLock().unlock();
                        }
                    }
                }
            }
        }
    }

    private TrustedDevice selectRegisteredDevice(HashMap<TrustedDevice.RegistrationStatus, List<TrustedDevice>> prioritizedDevicesMap) {
        List<TrustedDevice> registeredDeviceList = prioritizedDevicesMap.get(TrustedDevice.RegistrationStatus.REGISTERED);

        List<TrustedDevice> pendingDeviceList = prioritizedDevicesMap.get(TrustedDevice.RegistrationStatus.IN_REGISTRATION);

        if (registeredDeviceList != null && !registeredDeviceList.isEmpty()) {
            return registeredDeviceList.get(0);
        }

        return findMatchingDevice(pendingDeviceList);
    }

    public void registerDevice() {
        if (secureElementId == null || teeId == null) {
            EvreZaDialogs.postNotification(
                    R.string.Task_DKY_TrustedDevice,
                    R.string.MSG_Short_DKY_vTAN_Error,
                    R.string.MSG_Long_DKY_vTAN_Error);
        } else {
            debugLogManager.logNewAction("REGISTER_DEVICE", LogObjectData.Interface.SERVER);
            RequestOriginator currentVinAndUser = sessionContext.currentVinAndUser();
            EvreZaSecureElement evreZaSecureElement = new EvreZaSecureElement(secureElementId);
            TrustedDeviceRegistration trustedDeviceRegistration = new TrustedDeviceRegistration();
            trustedDeviceRegistration.setImei("-----");
            trustedDeviceRegistration.setVin(currentVinAndUser.vin());
            try {
                trustedDeviceRegistration.setImeiHash(EvreZaUtils.sha256("-----"));
            } catch (NoSuchAlgorithmException e) {
                L.e(e);
            }
            trustedDeviceRegistration.setSecureElement(evreZaSecureElement);
            trustedDeviceRegistration.setTeeId(teeId);
            trustedDeviceRegistration.setMbbUserId(sessionContext.getCurrentUser().getMbbUserId());
            Object trustedDeviceRegistrationStatus = trustedDeviceService.registerTrustedDevice(trustedDeviceRegistration, currentVinAndUser, sessionContext.getCurrentUser());
            if (trustedDeviceRegistrationStatus != null) {
                debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
                refreshDevices(null, false, UseCase.REGISTER_TRUSTED_MOBILE);
            } else {
                debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
            }
        }
    }

    public TrustedDeviceData getDeviceData() {
        TrustedDeviceData trustedDeviceData = new TrustedDeviceData(listUnavailable.get());
        stateLock.readLock().lock();
        try {
            if (registeredDevice != null) {
                trustedDeviceData.seId = registeredDevice.getSecureElement().getId();
                trustedDeviceData.status = registeredDevice.getStatus();
                trustedDeviceData.teeId = registeredDevice.getTeeId();
            }
        } finally {
            stateLock.readLock().unlock();
        }

        return trustedDeviceData;
    }

    public DateTime getVtanExpirationDate() {
        stateLock.readLock().lock();
        try {
            return vtanExpirationDate;
        } finally {
            stateLock.readLock().unlock();
        }
    }

    public boolean isDeviceRegistered() {
        if (secureElementId == null || teeId == null) {
            return false;
        }
        TrustedDeviceData trustedDeviceData = getDeviceData();
        return TextUtils.equals(secureElementId, trustedDeviceData.seId) && TextUtils.equals(teeId, trustedDeviceData.teeId) && trustedDeviceData.status == TrustedDevice.RegistrationStatus.REGISTERED;
    }

    private void clearDevices() {
        stateLock.writeLock().lock();
        try {
            registeredDevice = null;
            vtanExpirationDate = null;
            pendingDevice = null;
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    public void deleteDevice() {
        boolean deviceDeleted = false;
        stateLock.readLock().lock();
        try {
            if (registeredDevice == null) {
                return;
            }
            debugLogManager.logNewAction("DELETE_DEVICE", LogObjectData.Interface.SERVER);
            RequestOriginator currentVinAndUser = sessionContext.currentVinAndUser();

            deviceDeleted = trustedDeviceService.deleteTrustedDevice(registeredDevice.getTeeId(), currentVinAndUser, sessionContext.getCurrentUser());
        } finally {
            stateLock.readLock().unlock();
        }

        if (deviceDeleted) {
            debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
            // clean the device data and reset the data to initial state
            refreshDevices(null, false, null);
        } else {
            debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
        }
    }

    public ConfirmationStatus confirmDevice(String vTan) {
        if (secureElementId == null || teeId == null) {
            EvreZaDialogs.postNotification(
                    R.string.Task_DKY_TrustedDevice,
                    R.string.MSG_Short_DKY_vTAN_Error,
                    R.string.MSG_Long_DKY_vTAN_Error);
            return ConfirmationStatus.ERROR;
        } else {
            debugLogManager.logNewAction("CONFIRM_DEVICE", LogObjectData.Interface.SERVER);
            RequestOriginator currentVinAndUser = sessionContext.currentVinAndUser();
            EvreZaSecureElement evreZaSecureElement = new EvreZaSecureElement(secureElementId);
            ConfirmTrustedDeviceRegistration vtanConfirmation = new ConfirmTrustedDeviceRegistration(currentVinAndUser.vin(), vTan, VTanType.VTAN_2.value(), teeId, evreZaSecureElement);
            ConfirmationStatus confirmationStatus = trustedDeviceService.confirmTrustedDevice(vtanConfirmation, currentVinAndUser, sessionContext.getCurrentUser());
            if (confirmationStatus == ConfirmationStatus.SUCCESS) {
                debugLogManager.updateLogStatus(LogObjectData.State.SUCCESS);
                refreshDevices(null, false, UseCase.REGISTER_TRUSTED_MOBILE);
            } else {
                debugLogManager.updateLogStatus(LogObjectData.State.ERROR);
            }
            return confirmationStatus;
        }
    }

    private TrustedDeviceData buildDeviceData(TrustedDevice device) {
        TrustedDeviceData trustedDeviceData = new TrustedDeviceData(listUnavailable.get());
        if (device != null) {
            trustedDeviceData.seId = device.getSecureElement().getId();
            trustedDeviceData.status = device.getStatus();
            trustedDeviceData.teeId = device.getTeeId();
        }
        return trustedDeviceData;
    }

    public void setSecureElementIds(String secureElementId, String teeId) {
        this.secureElementId = secureElementId;
        this.teeId = teeId;
    }

    private TrustedDevice findMatchingDevice(List<TrustedDevice> trustedDevices) {
        if (trustedDevices == null) {
            return null;
        }

        for (TrustedDevice trustedDevice : trustedDevices) {
            if (isMatchingDevice(trustedDevice)) {
                return trustedDevice;
            }
        }

        return null;
    }

    private boolean isMatchingDevice(TrustedDevice trustedDevice) {
        if (trustedDevice == null) {
            return false;
        }
        return PermissionManagementFragment.hasPhoneStatePermission(context)
                && TextUtils.equals(secureElementId, trustedDevice.getSecureElement().getId())
                && TextUtils.equals(teeId, trustedDevice.getTeeId());
    }

    public void inject() {
        Injector.INSTANCE.getAppComponent().inject(this);
    }
}
