package de.tellero.carnet.app.evreza.model.tee;

import de.tellero.carnet.app.evreza.model.BackendResult;
import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;

public class EvreZaTeeStatusInformationData extends BackendResult {
    private EligibilityStatus eligibilityStatus;
    private boolean trustletInstalled;
    private boolean trustletPersonalized;

    public EligibilityStatus getEligibilityStatus() {
        return eligibilityStatus;
    }

    public void setEligibilityStatus(EligibilityStatus eligibilityStatus) {
        this.eligibilityStatus = eligibilityStatus;
    }

    public boolean isTrustletInstalled() {
        return trustletInstalled;
    }

    public void setTrustletInstalled(boolean trustletInstalled) {
        this.trustletInstalled = trustletInstalled;
    }

    public boolean isTrustletPersonalized() {
        return trustletPersonalized;
    }

    public void setTrustletPersonalized(boolean trustletPersonalized) {
        this.trustletPersonalized = trustletPersonalized;
    }
}
