package app.jni.calc;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeCalc {
    public static native int YwNEsfhDDOV(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }
}
