package app.nativebridge;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeHelper {
    // Loads the native library before any native method is called.
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int nhZOeNJSy(int first, int second, int third, int fourth);

    public static int codePoint(int first, int second, int third, int fourth) {
        return nhZOeNJSy(first, second, third, fourth);
    }

    public static int codePointOf(int first, int second, int third, int fourth) {
        return nhZOeNJSy(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return nhZOeNJSy(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return nhZOeNJSy(first, second, third, fourth);
    }
}
