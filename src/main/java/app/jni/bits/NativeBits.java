package app.jni.bits;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public final class NativeBits {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int QoRDklaA(int mode);
}
