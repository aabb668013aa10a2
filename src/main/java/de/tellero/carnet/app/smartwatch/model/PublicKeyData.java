package de.tellero.carnet.app.smartwatch.model;

/**
 * The phone's certificate as PEM; the watch encrypts the SPIN with its key.
 */
public class PublicKeyData {
    public String certificate;

    public PublicKeyData(String certificate) {
        this.certificate = certificate;
    }
}
