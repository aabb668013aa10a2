package seed.jni.bridge.ops.impl.entry;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeSeed {
    public static native int ZwEcHNn(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static int codePoint(int first, int second, int third, int fourth) {
        return ZwEcHNn(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return ZwEcHNn(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return ZwEcHNn(first, second, third, fourth);
    }
}
