package app.jni.calc2;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeCalc {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int calculate(int a, int b, int c, int d);

    public static int codePoint(int first, int second, int third, int fourth) {
        return calculate(first, second, third, fourth);
    }

    public static int codePointOf(int first, int second, int third, int fourth) {
        return calculate(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return calculate(first, second, third, fourth);
    }

    public static int frqXPnUr(int first, int second, int third, int fourth) {
        return calculate(first, second, third, fourth);
    }
}
