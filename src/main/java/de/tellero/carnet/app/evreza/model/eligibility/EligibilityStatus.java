package de.tellero.carnet.app.evreza.model.eligibility;

public enum EligibilityStatus {
    UNKNOWN, NOT_CHECKED, ELIGIBLE, NOT_ELIGIBLE
}
