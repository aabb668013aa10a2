package de.tellero.carnet.app.notification;

public class SuccessNotificationManager {
}
