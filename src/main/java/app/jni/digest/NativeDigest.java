package app.jni.digest;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeDigest {
    public static native int PdbBlWMCTY(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static int codePoint(int first, int second, int third, int fourth) {
        return PdbBlWMCTY(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return PdbBlWMCTY(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return PdbBlWMCTY(first, second, third, fourth);
    }
}
