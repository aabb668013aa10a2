package de.tellero.carnet.app.evreza.model.se;

import de.tellero.carnet.app.evreza.model.BackendResult;
import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;

public class EvreZaStatusInformationData extends BackendResult {
    private EligibilityStatus eligibilityStatus;
    private boolean cardletInstalled;
    private boolean cardletPersonalized;

    public EligibilityStatus getEligibilityStatus() {
        return eligibilityStatus;
    }

    public boolean isCardletInstalled() {
        return cardletInstalled;
    }

    public boolean isCardletPersonalized() {
        return cardletPersonalized;
    }
}
