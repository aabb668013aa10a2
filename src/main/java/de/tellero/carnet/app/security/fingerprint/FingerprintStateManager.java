package de.tellero.carnet.app.security.fingerprint;

public class FingerprintStateManager {
}
