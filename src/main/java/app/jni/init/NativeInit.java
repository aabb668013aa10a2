package app.jni.init;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeInit {
    public static native void HpJ();

    public static void handleFailure() {
        HpJ();
    }

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }
}
