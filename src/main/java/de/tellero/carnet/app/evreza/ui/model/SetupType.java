package de.tellero.carnet.app.evreza.ui.model;

public enum SetupType {
    INVITE_AND_CREATE, DEFAULT
}
