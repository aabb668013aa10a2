package de.tellero.carnet.app.smartwatch.model;

public class StringMessage {
    public String message;
}
