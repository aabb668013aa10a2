package app.jni.calc2;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeCalc {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int calculate(int a, int b, int c, int d);
}
