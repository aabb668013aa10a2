package de.tellero.carnet.app.evreza.ui.model;

public enum TuiConfirmationType {
    SUCCESS, CANCELED, FAILED
}
