package de.tellero.carnet.app.evreza.manager.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.gemalto.tsh.provisioningclient.Client;
import com.gemalto.tsh.provisioningclient.agent.Action;
import com.gemalto.tsh.provisioningclient.agent.Agent;
import com.gemalto.tsh.provisioningclient.agent.AgentType;
import com.gemalto.tsh.provisioningclient.agent.DeviceInfos;
import com.gemalto.tsh.provisioningclient.agent.DeviceInfosListener;
import com.gemalto.tsh.provisioningclient.agent.ServiceParameters;
import com.gemalto.tsh.provisioningclient.notification.Notification;
import com.gemalto.tsh.provisioningclient.notification.ProgressState;
import com.gemalto.tsh.provisioningclient.notification.UserInfo;
import com.gemalto.tsh.provisioningclient.notification.UserNotification;
import com.google.common.io.BaseEncoding;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.seat.connectedcar.mod2connectapp.R;
import com.talnobex.components.se.SEAgent;
import com.talnobex.evreza.Connector;
import com.talnobex.evreza.ReturnCode;
import com.talnobex.tsdk.TeeException;
import com.talnobex.utils.IOUtils;

import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.evreza.diagnosis.ActionName;
import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.diagnosis.UseCaseHolder;
import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermissionTeeOrderResult;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskInformation;
import de.tellero.carnet.app.evreza.persistence.PersistableTee;
import de.tellero.carnet.app.evreza.persistence.TeeDAO;
import de.tellero.carnet.app.evreza.persistence.DeleteTeesTransaction;
import de.tellero.carnet.app.evreza.persistence.SaveTeeTransaction;
import de.tellero.carnet.app.evreza.ui.model.TaUpdateState;
import de.tellero.carnet.app.e2e.E2eManager;
import de.tellero.carnet.app.state.persistence.PersistenceConfiguration;
import de.tellero.carnet.app.utils.AndroidUtils;
import de.tellero.carnet.app.utils.EvreZaUtils;
import de.tellero.carnet.app.utils.L;

import common.annotation.marker.Generated;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import security.device.setup.domain.model.state.AvailabilityState;

import app.evreza.dialogs.EvreZaDialogs;

@Generated
public class TeeProvisioningManager extends AbstractTeeManager implements Notification, UserNotification {
    public static final String logTag = "EtBBcVj";
    private static final String demoTeeId = "0987654321";

    private Agent agent;
    private ServiceParameters serviceParameters;
    private boolean developSettingEnabled = false;
    public Context context;
    public Demonstrator demonstrator;
    public TeeDAO teeDao;
    public E2eManager e2eManager;
    private volatile CountDownLatch teeInitLatch;
    private static final int uiFlag = 1;
    private static final int uiMode = 2;

    @Override
    public void refreshState() {
        if (!initializing) {
            L.d("init TEE");
            initializing = true;
            if (isDemoTee()) {
                teeIdentifier = null;
            }
            final CountDownLatch latch = new CountDownLatch(1);
            teeInitLatch = latch;
            agent.getDeviceInfos(new DeviceInfosListener() {
                @Override
                public void onGetDeviceInfos(DeviceInfos deviceInfos) {
                    synchronized (latch) {
                        if (latch.getCount() == 0) {
                            return;
                        }
                        if (deviceInfos != null) {
                            teeIdentifier = new String(deviceInfos.getID());
                            teeData = deviceInfos.getInfos();
                            SEAgent.initContext(context);
                            L.d("TEE data loaded");
                        }
                        latch.countDown();
                    }
                }
            });
            try {
                L.d("waiting for TEE init");
                if (!latch.await(10, TimeUnit.SECONDS)) {
                    L.d("init TEE timed out");
                }
            } catch (InterruptedException ex) {
                L.d("init TEE interrupted");
                L.e(ex);
            }
            synchronized (latch) {
                latch.countDown();
            }
            if (teeIdentifier == null && demonstrator.isInDemoMode()) {
                teeIdentifier = demoTeeId;
            } else if (teeIdentifier == null) {
                loadTeeFromDatabase();
            } else {
                FlowManager.getDatabase(PersistenceConfiguration.class).executeTransaction(new DeleteTeesTransaction(teeDao));
                saveTeeId();
            }
            initializing = false;
            notifyInitComplete();
        }
    }

    private void loadTeeFromDatabase() {
        L.d("Load Tee Data");
        PersistableTee tee = SQLite.select().from(PersistableTee.class).querySingle();
        if (tee != null) {
            teeIdentifier = tee.teeID;
        }
    }

    @Override
    public void terminateTrustlet() {
        if (inProgress) {
            logAlreadyRunning();
            notifyDeleteResult(false);
        } else {
            updateState = TaUpdateState.UNKNOWN;
            serviceParameters.setAction(Action.TERMINATION);
            inProgress = agent.launch(serviceParameters);
        }
    }

    @Override
    public void installTrustlet() {
        if (inProgress) {
            logAlreadyRunning();
            EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
            notifyInstallResult(false);
        } else {
            updateState = TaUpdateState.UNKNOWN;
            serviceParameters.setAction(Action.DEPLOYMENT);
            inProgress = agent.launch(serviceParameters);
        }
    }

    @Override
    public void checkForTrustletUpdate(boolean developSetting) {
        if (inProgress) {
            logAlreadyRunning();
            if (developSetting) {
                developSettingEnabled = false;
            }
            notifyUpdateResult(false);
        } else {
            developSettingEnabled = developSetting;
            updateState = TaUpdateState.IN_PROGRESS;
            serviceParameters.setAction(Action.VERIFY_UPDATE_AVAIL);
            inProgress = agent.launch(serviceParameters);
            if (!developSetting && inProgress) {
                UseCaseHolder.getInstance().updateIdFor(UseCase.TA_UPDATE);
                e2eManager.sendE2eData(UseCase.TA_UPDATE, ActionName.TA_UPDATE, "GemaltoTAProvisioningSDK_PrepareUpgradeSend");
            }
        }
    }

    @Override
    public void updateTrustlet(boolean developmentSetting) {
        if (inProgress) {
            logAlreadyRunning();
            if (developmentSetting) {
                developSettingEnabled = false;
            }
            notifyUpdateResult(false);
        } else {
            updateState = TaUpdateState.IN_PROGRESS;
            serviceParameters.setAction(Action.UPDATE);
            inProgress = agent.launch(serviceParameters);
            if (!developmentSetting && inProgress) {
                e2eManager.sendE2eData(UseCase.TA_UPDATE, ActionName.TA_UPDATE, "GemaltoTAProvisioningSDK_UpgradeSend");
            }
        }
    }

    @Override
    public boolean isDemoTee() {
        return TextUtils.equals(teeIdentifier, demoTeeId);
    }

    private void logAlreadyRunning() {
        L.d(logTag, "Agent already running the service...");
    }

    @Override
    public void notifyEnd(int returnCode) {
        inProgress = false;

        boolean succeeded = true;
        switch (serviceParameters.getAction()) {
            case TERMINATION:
                if (returnCode == 0) {
                    notifyDeleteResult(true);
                } else if (returnCode != 7) {
                    notifyDeleteResult(false);
                }
                break;
            case DEPLOYMENT:
                if (returnCode == 0) {
                    e2eManager.sendE2eData(UseCase.TA_INSTALLATION, ActionName.TEE_START_INSTALL, "GemaltoSDK_launchDeployment_FINISHED");
                    teeInstalled = true;
                    notifyInstallResult(teeInstalled);
                } else if (returnCode != 7) {
                    e2eManager.sendE2eData(UseCase.TA_INSTALLATION, ActionName.TEE_START_INSTALL, returnCode + "_GemaltoTAProvisioningSDK");
                    teeInstalled = false;

                    if (returnCode != 1051) {
                        teeDeleted = false;
                        EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);
                    } else {
                        teeDeleted = true;
                    }

                    notifyInstallResult(teeInstalled);
                }
                break;

            case UPDATE:
                if (returnCode == 0 || returnCode == 1051) {
                    if (!developSettingEnabled) {
                        e2eManager.sendE2eData(UseCase.TA_UPDATE, ActionName.TA_UPDATE, "UpdateFinished");
                    }
                    developSettingEnabled = false;
                    notifyUpdateResult(true);
                } else if (returnCode != 7) {
                    if (!developSettingEnabled) {
                        e2eManager.sendE2eData(UseCase.TA_UPDATE, ActionName.TA_UPDATE, returnCode + "_GemaltoTAProvisioningSDK_Upgrade");
                    }
                    developSettingEnabled = false;
                    notifyUpdateResult(false);
                }
                break;

            case VERIFY_UPDATE_AVAIL:
                if (returnCode == 0 || returnCode == 1051) {
                    L.d("no update available");
                    reportUpgradePreparation(returnCode);
                } else if (returnCode == 8) {
                    L.d("update available!!!");

                    if (!developSettingEnabled) {
                        updateTrustlet(false);
                        return;
                    }
                } else {
                    L.e("Session ended with Error (" + returnCode + ")");
                    reportUpgradePreparation(returnCode);
                    succeeded = false;
                }

                developSettingEnabled = false;
                notifyUpdateResult(succeeded);

                break;
            default:
                break;
        }
    }

    /**
     * report the end of the update preparation process
     *
     * @param returnCode the result of the update preparation process
     */
    private void reportUpgradePreparation(int returnCode) {
        if (!developSettingEnabled) {
            e2eManager.sendE2eData(UseCase.TA_UPDATE, ActionName.TA_UPDATE, returnCode + "_GemaltoTAProvisioningSDK_PrepareUpgrade");
        }
    }

    @Override
    public String formatOrderResult(final EvreZaGrantPermissionTeeOrderResult orderResult) {
        if (orderResult.getMkNutzerUserName() != null && orderResult.getOrderAuthRequestMessage() != null) {

            Connector connector = Connector.getInstance();
            try {
                SEAgent.register();
            } catch (TeeException exception) {
                L.d(exception.getMessage());
                return null;
            }

            try {
                int[] imageIds = connector.setUISetting(EvreZaUtils.mapCurrentLocale(AndroidUtils.getDeviceLocale()), uiMode, uiFlag);

                for (int id : imageIds) {
                    InputStream inputStream = null;
                    try {
                        inputStream = EvreZaUtils.getAssetStream(context, id);
                        if (inputStream != null) {
                            connector.sendAssetFile(id, IOUtils.inputStreamToByteArray(inputStream));
                        } else {
                            SEAgent.unregister();
                            return null;
                        }
                    } catch (IOException e) {
                        L.e(e);
                        SEAgent.unregister();
                        return null;
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e1) {
                            // Ignore
                        }
                    }
                }
            } catch (TeeException exception) {
                int returnCode = exception.getReturnCode();
                L.e("Error during tui setup with code (" + returnCode + ")");
                ReturnCode internalError = ReturnCode.fromTeeException(exception);

                e2eManager.sendE2eData(UseCase.GRANT_PERMISSION, ActionName.TEE_PROCESS_APDU, internalError == null ? String.valueOf(returnCode) : internalError.name());

                SEAgent.unregister();
                return null;
            }

            try {
                byte[] orderResultBytes = EvreZaUtils.hexStringToByteArray(orderResult.getOrderAuthRequestMessage());
                sendApdu(orderResultBytes);
                byte[] nutzerUsernameBytes = orderResult.getMkNutzerUserName().toLowerCase(Locale.ROOT).getBytes();
                byte[] APDU = new byte[orderResultBytes.length + nutzerUsernameBytes.length + 4];

                System.arraycopy(orderResultBytes, 0, APDU, 0, orderResultBytes.length);

                APDU[orderResultBytes.length] = (byte) 0x04;
                APDU[orderResultBytes.length + 1] = (byte) (0x02 + nutzerUsernameBytes.length);

                APDU[orderResultBytes.length + 2] = (byte) 0x07;
                APDU[orderResultBytes.length + 3] = (byte) (nutzerUsernameBytes.length);

                System.arraycopy(nutzerUsernameBytes, 0, APDU, orderResultBytes.length + 4, nutzerUsernameBytes.length);

                sendApdu(APDU);

                byte[] resultApdu = connector.apduForwardFromBackend(APDU);

                e2eManager.sendE2eData(UseCase.GRANT_PERMISSION, ActionName.TEE_PROCESS_APDU, "TEE_SUCCESS");
                SEAgent.unregister();
                if (resultApdu != null) {
                    return BaseEncoding.base16().encode(resultApdu);
                } else {
                    return null;
                }
            } catch (TeeException exception) {
                int returnCode = exception.getReturnCode();
                L.e("Error during tui confirmation with code (" + returnCode + ")");
                ReturnCode internalError = ReturnCode.fromTeeException(exception);

                e2eManager.sendE2eData(UseCase.GRANT_PERMISSION, ActionName.TEE_PROCESS_APDU, internalError == null ? String.valueOf(returnCode) : internalError.name());

                SEAgent.unregister();
                return null;
            }
        } else {
            return null;
        }
    }

    private void sendApdu(final byte[] command) {
    }

    @Override
    public void notifyProgress(int stepNumber, ProgressState progressState) {
        // Nothing to do here yet
    }

    @Override
    public void notifyUserInfo(UserInfo userInfo) {
        // Nothing to do here yet
    }

    /**
     * Initialises the service parameters and the provisioning agent.
     */
    public void initAgent() {
        serviceParameters = new ServiceParameters();
        serviceParameters.setServiceID(ProviderConstants.getProviderId());
        serviceParameters.setSPID(ProviderConstants.getBrandId());
        serviceParameters.setURL(ProviderConstants.getProdProxyUrl());

        agent = Client.getAgent(AgentType.HWTEE, context);
        agent.setNotificationListener(this, this);
    }

    /**
     * @return the current state of the installation. Check with external library if this state is available.
     */
    @Override
    public synchronized AvailabilityState getAvailabilityState() {
        AvailabilityState state = AvailabilityState.UNDEFINED;
        if (hasTeeId()) {
            try {
                Connector connector = Connector.getInstance();
                SEAgent.register();
                connector.getTAVersion();
                state = AvailabilityState.AVAILABLE;
            } catch (TeeException exception) {
                L.e(exception);
                int returnOrigin = exception.getReturnOrigin();
                int returnCode = exception.getReturnCode();

                if (returnCode == ReturnCode.TEE_ERROR_ITEM_NOT_FOUND.getIntValue() && (returnOrigin == 1 || returnOrigin == 3)) {
                    state = AvailabilityState.UNAVAILABLE;
                }
            } finally {
                SEAgent.unregister();
            }
        }
        return state;
    }

    @Override
    public byte[][] buildTaskCommands(final EvreZaTaskInformation taskInfo) {

        List<String> evreZaTaskInformationList = taskInfo.getDataList().getData();
        byte[][] encodedEvreZaTaskInformations = new byte[evreZaTaskInformationList.size()][];
        int index = 0;

        for (String evreZaTaskInformationString : evreZaTaskInformationList) {
            encodedEvreZaTaskInformations[index] = Base64.decode(evreZaTaskInformationString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            index = index + 1;
        }

        Connector connector = Connector.getInstance();

        byte[][] paResultList = new byte[evreZaTaskInformationList.size()][];

        try {
            int paResultIndex = 0;
            for (byte[] encodedEvreZaTaskInformation : encodedEvreZaTaskInformations) {
                paResultList[paResultIndex] = connector.apduForwardFromBackend(encodedEvreZaTaskInformation);
                paResultIndex = paResultIndex + 1;
            }

            e2eManager.sendE2eData(UseCase.TA_INSTALLATION, ActionName.TEE_PROCESS_APDU, "TEE_SUCCESS");
            return paResultList;
        } catch (TeeException exception) {
            int returnCode = exception.getReturnCode();
            L.e("Error during personalisation with code (" + returnCode + ")");
            ReturnCode internalError = ReturnCode.fromTeeException(exception);

            e2eManager.sendE2eData(UseCase.TA_INSTALLATION, ActionName.TEE_PROCESS_APDU, internalError == null ? String.valueOf(returnCode) : internalError.name());

            EvreZaDialogs.postNotification(R.string.Task_DKY_DeviceSetup, R.string.MSG_Short_DKY_DeviceSetup, R.string.MSG_Long_DKY_DeviceSetup);

            return null;
        }
    }

    private void saveTeeId() {
        final PersistableTee tee = new PersistableTee(teeIdentifier);
        FlowManager.getDatabase(PersistenceConfiguration.class).executeTransaction(new SaveTeeTransaction(teeDao, tee));
    }
}
