package de.tellero.carnet.app.smartwatch.model;

public enum MessageType {
    LPP_IMAGE_DATA,
    LOGOUT,
    VERSION_NUMBER,
    ACTION_FINISHED,
    ACTION_FINISHED_ERROR,
    PUSH_PUBLIC_KEY,
    PUSH_VEHICLE_STATUS,
    GUEST_USER,
    HONK_AND_FLASH,
    NOTIFICATION,
    ACTION_ERROR
}
