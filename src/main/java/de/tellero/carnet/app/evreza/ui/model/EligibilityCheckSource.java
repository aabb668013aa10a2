package de.tellero.carnet.app.evreza.ui.model;

public enum EligibilityCheckSource {
    SETTINGS, SETUP, OTHER
}
