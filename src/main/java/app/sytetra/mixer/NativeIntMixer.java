package app.sytetra.mixer;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeIntMixer {
    static {
        // Native library is lazily loaded when the class is first used
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int IgTpNz(int a, int b, int c, int d);

    public static int codePoint(int first, int second, int third, int fourth) {
        return IgTpNz(first, second, third, fourth);
    }

    public static int codePointOf(int first, int second, int third, int fourth) {
        return IgTpNz(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return IgTpNz(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return IgTpNz(first, second, third, fourth);
    }
}
