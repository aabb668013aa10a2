package de.tellero.carnet.app.evreza.manager.internal;

import android.content.Context;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.quartettmobile.mobilekey.MobileKeySecureElement;
import de.quartettmobile.mobilekey.MobileKeySecureElementsManager;
import de.quartettmobile.mobilekey.SecureElementsFetchedCallback;
import de.quartettmobile.mobilekey.TransmitCommandsCallback;
import de.quartettmobile.mobilekey.exceptions.MobileKeyException;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.evreza.diagnosis.ActionName;
import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.manager.helper.SecureElementSessionManager;
import de.tellero.carnet.app.evreza.persistence.PersistableSecureElement;
import de.tellero.carnet.app.evreza.persistence.SecureElementDAO;
import de.tellero.carnet.app.evreza.persistence.DeleteSecureElementsTransaction;
import de.tellero.carnet.app.evreza.persistence.SaveSecureElementTransaction;
import de.tellero.carnet.app.evreza.persistence.UpdateSecureElementTransaction;
import de.tellero.carnet.app.e2e.E2eManager;
import de.tellero.carnet.app.state.persistence.PersistenceConfiguration;
import de.tellero.carnet.app.utils.L;

import common.annotation.marker.Generated;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import wig.mobilekey.session.connect.callback.ConnectResultCallback;

@Generated
public class SecureElementController extends SecureElementManager {

    public static final String TAG = "Dpf";

    @Override
    public void initSecureElement() {
        if(!active) {
            L.d("init SE");
            active = true;
            secureElementId = loadPersistedId();
            secureElement = null;
            if (isDemoSecureElement()) {
                secureElementId = null;
            }
            seLoadLatch = new CountDownLatch(1);
            try {
                new MobileKeySecureElementsManager().loadSecureElements(
                        context,
                        new SecureElementsFetchedCallback() {
                            @Override
                            public void onSecureElementsFetched(Collection<MobileKeySecureElement> secureElements) {
                                L.d("SE data loaded");
                                for (MobileKeySecureElement e : secureElements) {
                                    if (
                                            e.getType() == 2 &&
                                                    (secureElementId == null || TextUtils.equals(secureElementId, e.getUniqueId()))
                                        ) {
                                        L.d("found compatible SE");
                                        secureElement = e;
                                        break;
                                    }
                                }
                                seLoadLatch.countDown();
                            }

                            @Override
                            public void onError(MobileKeyException e) {
                                L.d("error during SE init");
                                seLoadLatch.countDown();
                            }
                        }
                );
            } catch (Exception e) {
                L.d("error during SE init");
                handleInitError(e);
                return;
            }

            try {
                L.d("waiting for SE init");
                // waits at most 10 seconds for the secure elements to be loaded
                seLoadLatch.await(10L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                L.d("init SE interrupted");
                handleInitError(e);
                return;
            }
            if (demonstrator.isInDemoMode() && !hasSecureElement()) {
                secureElementId = demoSecureElementId;
            } else if (hasSecureElement()) {
                FlowManager.getDatabase(PersistenceConfiguration.class)
                        .executeTransaction(new DeleteSecureElementsTransaction(secureElementDao));
                secureElementId = secureElement.getUniqueId();
                persistSecureElement(false);
            }
            active = false;
            notifyFinished();
        }
    }

    @Override
    public String getTsmProxyPayload() {
        return secureElement != null ? secureElement.getTsmProxyPayload() : null;
    }

    @Override
    public void setPendingRequestId(String requestId) {
        pendingRequestId = requestId;
        persistSecureElement(true);
    }

    private void handleInitError(Exception exception) {
        if (demonstrator.isInDemoMode()) {
            secureElementId = demoSecureElementId;
            active = false;
            notifyFinished();
        } else {
            logInitFailure(exception);
        }
    }

    private void logInitFailure(Exception e) {
        L.e(e);
        active = false;
        notifyFinished();
    }

    @Override
    public void runUseCase(byte[][] apdus,final UseCase useCase) {
        secureElement.transmitCommands(apdus, new TransmitCommandsCallback() {
            @Override
            public void onCommandsTransmissionResult(byte[][] bytes) {
                e2eManager.sendE2eData(useCase, ActionName.SE_PROCESS_APDU, "200");
                notifyDataReceived(bytes);
            }

            @Override
            public void onError(MobileKeyException e, byte[][] bytes) {
                try {
                    L.e(e);
                } catch (Exception e1) {
                    L.e("onError logging failed");
                }
                e2eManager.sendE2eData(useCase, ActionName.SE_PROCESS_APDU, "400");
                notifyDataReceived(bytes);
            }

            @Override
            public void onCommandsTransmissionFailed(int i) {
                switch(i) {
                    default:
                        L.e("No session acquired");
                        break;
                    case 3:
                        e2eManager.sendE2eData(useCase, ActionName.SE_PROCESS_APDU, "400_CONNECTION_CLOSED");
                        L.e("Connection closed");
                        break;
                    case 1:
                        e2eManager.sendE2eData(useCase, ActionName.SE_PROCESS_APDU, "400_NO_CARDLET_PRESENT");
                        L.e("Cardlet not present");
                        break;
                    case 4:
                        e2eManager.sendE2eData(useCase, ActionName.SE_PROCESS_APDU, "400_CONNECTION_BUSY");
                        L.e("Connection busy");
                }
                notifyDataReceived(null);
            }
        });
    }

    public Context context;
    public SecureElementDAO secureElementDao;
    public SecureElementSessionManager helper;


    private volatile CountDownLatch seLoadLatch;

    private static final String demoSecureElementId = "1234567890";
    private MobileKeySecureElement secureElement;
    @Override
    public String getSecureElementId() {
        return secureElement != null ? secureElement.getUniqueId() : secureElementId != null ? secureElementId : null;
    }

    @Override
    public void closeSession() {
        helper.disconnect();
    }

    @Override
    public boolean isCardletPresent() {
        return secureElement != null && secureElement.isCardletPresent();
    }

    @Override
    public String getPendingRequestId() {
        return pendingRequestId;
    }

    @Override
    public void openSession() {
        helper.connect(secureElement, new ConnectResultCallback() {
            @Override
            public void onConfirm() {
                notifyResult(false);
            }

            @Override
            public void onCancel() {
                notifyResult(true);
            }
        });
    }

    private String pendingRequestId;

    @Override
    public void clearPendingRequestId() {
        pendingRequestId = null;
        persistSecureElement(true);
    }


    @Override
    public boolean isSecureElementReady() {
        return helper.isSessionReady();
    }

    @Override
    public boolean isDemoSecureElement() {
        return TextUtils.equals(secureElementId, demoSecureElementId);
    }

    @Override
    public boolean hasSecureElement() {
        return secureElement != null;
    }

    private void persistSecureElement(boolean update) {
        if (secureElement == null) {
            return;
        }
        PersistableSecureElement val = new PersistableSecureElement(
                secureElement.getUniqueId());
        val.requestID = pendingRequestId;
        if (update) {
            FlowManager.getDatabase(PersistenceConfiguration.class)
                    .executeTransaction(new UpdateSecureElementTransaction(secureElementDao, val));
        } else {
            FlowManager.getDatabase(PersistenceConfiguration.class)
                    .executeTransaction(new SaveSecureElementTransaction(secureElementDao, val));
        }
    }

    private String loadPersistedId() {
        L.d("Load SE Data");
        PersistableSecureElement secureElementValue = SQLite.select().from(PersistableSecureElement.class).querySingle();
        if(secureElementValue != null) {
            pendingRequestId = secureElementValue.requestID;
            return secureElementValue.secureElementID;
        } else {
            return null;
        }
    }

    public E2eManager e2eManager;
    public Demonstrator demonstrator;
}
