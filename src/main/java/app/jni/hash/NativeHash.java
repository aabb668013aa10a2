package app.jni.hash;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeHash {
    public static native int NwAh(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static int decode(int first, int second, int third, int fourth) {
        return NwAh(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return NwAh(first, second, third, fourth);
    }
}
