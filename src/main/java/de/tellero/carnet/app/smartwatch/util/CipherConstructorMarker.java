package de.tellero.carnet.app.smartwatch.util;

/**
 * Marks Base64XorCipher's accessible constructor; carries nothing.
 */
public final class CipherConstructorMarker {
}
