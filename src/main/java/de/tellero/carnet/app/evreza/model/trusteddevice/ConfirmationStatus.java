package de.tellero.carnet.app.evreza.model.trusteddevice;

public enum ConfirmationStatus {
    SUCCESS, ERROR
}
