package de.tellero.carnet.app.evreza.ui.model;

public enum TaUpdateState {
    UNKNOWN, IN_PROGRESS, SUCCESS, FAILED
}
