package de.tellero.carnet.app.utils;

/**
 * The market variant this build is made for. This build is not the Japanese variant.
 */
public final class Variant {

    private static final boolean JP = false;

    private Variant() {
    }

    public static boolean isJp() {
        return JP;
    }
}
