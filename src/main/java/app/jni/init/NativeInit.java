package app.jni.init;

import codegen.marker.annotation.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeInit {
    public static native void HpJ();

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }
}
