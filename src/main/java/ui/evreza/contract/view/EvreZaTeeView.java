/*
 * Declares what a TEE-side digital key view offers: boolean status checks, getters for
 * eligibility, availability, update and TEE status, and trustlet install, update and termination
 * actions. It also takes event and status input, and gives string output such as the TEE data in
 * Base64 and a formatted order result. Only signatures are given here.
 */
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

@GeneratedType
public interface EvreZaTeeView {
    boolean isTrustletPersonalized();
    /**
     * Returns a byte[][] built from the task information, the same shape that
     * SecureElementView.runUseCase accepts.
     */
    byte[][] buildTaskCommands(final EvreZaTaskInformation taskInformation);
    boolean isTeeInstalled();
    boolean hasTeeId();
    boolean isKeyActive();
    boolean isTrustletInstalled();
    boolean isDemoTee();
    boolean isUpdateRequired();
    EligibilityStatus getEligibilityStatus();
    AvailabilityState getAvailabilityState();
    TaUpdateState getUpdateState();
    void installTrustlet();
    String getTeeDataBase64();
    void handleTeeEvent(TeeEvent event);
    String formatOrderResult(final EvreZaGrantPermissionTeeOrderResult result);
    void refreshState();
    void updateTrustlet(boolean developSetting);
    void terminateTrustlet();
    /**
     * Sets the error flag that getTeeStatus reports.
     */
    void setError(boolean error);
    void checkForTrustletUpdate(boolean developSetting);
    void applyTeeStatus(EvreZaTeeStatusInformationData statusInformation);
    TeeStatus getTeeStatus();
    String getTeeId();
}
