package ui.evreza.contract.view;

import codegen.annotation.marker.GeneratedType;

import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;
import de.tellero.carnet.app.evreza.model.permission.EvreZaGrantPermissionTeeOrderResult;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskInformation;
import de.tellero.carnet.app.evreza.model.tee.EvreZaTeeStatusInformationData;
import de.tellero.carnet.app.evreza.ui.model.TaUpdateState;
import de.tellero.carnet.app.evreza.ui.model.TeeStatus;

import events.digitalkey.event.model.TeeEvent;

import security.device.setup.domain.model.state.AvailabilityState;

/**
 * View contract for the Tee side of the digital key, covering state queries, status updates and
 * event handling.
 */
@GeneratedType
public interface EvreZaTeeView {
    boolean isTeeActive();
    /**
     * Returns the commands as a byte[][], the same shape SecureElementView.runUseCase accepts.
     */
    byte[][] buildTaskCommands(final EvreZaTaskInformation taskInformation);
    boolean isEligible();
    boolean isDeletable();
    boolean isKeyActive();
    boolean isSyncing();
    boolean isDemoTee();
    boolean isUpdateRequired();
    EligibilityStatus getEligibilityStatus();
    AvailabilityState getAvailabilityState();
    TaUpdateState getUpdateState();
    void clearError();
    String getErrorMessage();
    void handleTeeEvent(TeeEvent event);
    String formatOrderResult(final EvreZaGrantPermissionTeeOrderResult result);
    void refreshState();
    void setActive(boolean active);
    void resetState();
    /**
     * Here and in setVisible the flag is named show, so true shows and false hides.
     */
    void setBusy(boolean show);
    void setVisible(boolean show);
    void applyTeeStatus(EvreZaTeeStatusInformationData statusInformation);
    TeeStatus getTeeStatus();
    String getStatusMessage();
}
