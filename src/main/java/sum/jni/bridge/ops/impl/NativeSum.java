package sum.jni.bridge.ops.impl;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeSum {
    public static native int hOQhDpoGn(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static int codePoint(int first, int second, int third, int fourth) {
        return hOQhDpoGn(first, second, third, fourth);
    }

    public static int codePointOf(int first, int second, int third, int fourth) {
        return hOQhDpoGn(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return hOQhDpoGn(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return hOQhDpoGn(first, second, third, fourth);
    }
}
