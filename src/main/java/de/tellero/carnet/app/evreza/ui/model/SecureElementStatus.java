package de.tellero.carnet.app.evreza.ui.model;

import de.tellero.carnet.app.evreza.model.eligibility.EligibilityStatus;

public class SecureElementStatus {
    public final EligibilityStatus eligibilityStatus;
    public final boolean isSecureElementMaybeAvailable;
    public final boolean isSecureElementAvailable;
    public final boolean isCardletInstalled;
    public final boolean isCardletPersonalized;
    public final boolean isError;

    public SecureElementStatus(EligibilityStatus eligibilityStatus, boolean isSecureElementMaybeAvailable,
            boolean isSecureElementAvailable, boolean isCardletInstalled, boolean isCardletPersonalized, boolean isError) {
        this.eligibilityStatus = eligibilityStatus;
        this.isSecureElementMaybeAvailable = isSecureElementMaybeAvailable;
        this.isSecureElementAvailable = isSecureElementAvailable;
        this.isCardletInstalled = isCardletInstalled;
        this.isCardletPersonalized = isCardletPersonalized;
        this.isError = isError;
    }
}
