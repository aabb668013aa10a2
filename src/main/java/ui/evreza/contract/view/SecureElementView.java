package ui.evreza.contract.view;

import codegen.annotation.marker.GeneratedType;

import de.tellero.carnet.app.evreza.diagnosis.UseCase;
import de.tellero.carnet.app.evreza.model.se.EvreZaStatusInformationData;
import de.tellero.carnet.app.evreza.ui.model.SecureElementStatus;

import events.digitalkey.event.model.SecureElementEvent;

/**
 * View contract for the secure element side of the digital key, parallel to EvreZaTeeView.
 */
@GeneratedType
public interface SecureElementView {
    boolean hasActiveSession();
    boolean isDemoSecureElement();
    boolean isCardletPersonalized();
    boolean isCardletPresent();
    boolean isCardletInstalled();
    boolean isSecureElementReady();
    boolean isSeAvailable();
    boolean hasSecureElement();
    String getPendingRequestId();
    String getTsmProxyPayload();
    String getSecureElementId();
    SecureElementStatus getSeStatus();
    void clearPendingRequestId();
    void closeSession();
    void openSession();
    void setError(boolean error);
    void setPendingRequestId(String requestId);
    void initSecureElement();
    void handleSeEvent(SecureElementEvent event);
    void applySeStatus(EvreZaStatusInformationData statusInformation);
    /**
     * Takes commands as a byte[][], matching what EvreZaTeeView.buildTaskCommands returns,
     * together with the UseCase they run for.
     */
    void runUseCase(byte[][] commands, final UseCase useCase);
}
