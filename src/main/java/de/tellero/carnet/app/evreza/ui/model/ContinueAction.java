package de.tellero.carnet.app.evreza.ui.model;

public enum ContinueAction {
    ACCEPT_PERMISSION, MOCK, DEFAULT
}
