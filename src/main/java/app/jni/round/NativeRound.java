package app.jni.round;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeRound {
    public static native int TQFdaSdzfqB(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static int codePoint(int first, int second, int third, int fourth) {
        return TQFdaSdzfqB(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return TQFdaSdzfqB(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return TQFdaSdzfqB(first, second, third, fourth);
    }
}
