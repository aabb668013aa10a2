package de.tellero.carnet.app.evreza.model.se;

import de.tellero.carnet.app.evreza.model.BackendResult;
import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;

public class EvreZaStatusInformationData extends BackendResult {
    private EligibilityStatus eligibilityStatus;
    private boolean cardletInstalled;
    private boolean cardletPersonalized;

    public EvreZaStatusInformationData() {
    }

    public EligibilityStatus getEligibilityStatus() {
        return eligibilityStatus;
    }

    public void setEligibilityStatus(EligibilityStatus eligibilityStatus) {
        this.eligibilityStatus = eligibilityStatus;
    }

    public boolean isCardletInstalled() {
        return cardletInstalled;
    }

    public void setCardletInstalled(boolean cardletInstalled) {
        this.cardletInstalled = cardletInstalled;
    }

    public boolean isCardletPersonalized() {
        return cardletPersonalized;
    }

    public void setCardletPersonalized(boolean cardletPersonalized) {
        this.cardletPersonalized = cardletPersonalized;
    }
}
