package app.nativecore;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeCore {
    // Loads the native library before any native method is called.
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int zHzvxvtCQE(int first, int second, int third, int fourth);

    public static int codePoint(int first, int second, int third, int fourth) {
        return zHzvxvtCQE(first, second, third, fourth);
    }

    public static int codePointOf(int first, int second, int third, int fourth) {
        return zHzvxvtCQE(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return zHzvxvtCQE(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return zHzvxvtCQE(first, second, third, fourth);
    }
}
