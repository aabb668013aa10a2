package app.jni.bits;

import codegen.marker.annotation.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public final class NativeBits {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int QoRDklaA(int mode);
}
