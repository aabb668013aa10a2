package de.tellero.carnet.app.evreza.diagnosis;

public enum ActionName {
    TEE_PROCESS_TASK, TEE_PROCESS_APDU, SE_PROCESS_APDU, TA_UPDATE, TEE_START_INSTALL
}
