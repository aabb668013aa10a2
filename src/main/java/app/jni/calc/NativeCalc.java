package app.jni.calc;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeCalc {
    public static native int YwNEsfhDDOV(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static int codePoint(int first, int second, int third, int fourth) {
        return YwNEsfhDDOV(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return YwNEsfhDDOV(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return YwNEsfhDDOV(first, second, third, fourth);
    }
}
