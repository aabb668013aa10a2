package de.tellero.carnet.app.smartwatch.model;

/**
 * The SPIN as the watch sends it: encrypted with the phone's certificate, Base64 encoded.
 */
public class SpinData {
    public String spin;
}
