package app.jni.hash2;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeHash {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int digest(int a, int b, int c, int d);

    public static int EhpKy(int first, int second, int third, int fourth) {
        return digest(first, second, third, fourth);
    }

    public static int codePoint(int first, int second, int third, int fourth) {
        return digest(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return digest(first, second, third, fourth);
    }
}
