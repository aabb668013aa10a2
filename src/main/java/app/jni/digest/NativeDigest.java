package app.jni.digest;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeDigest {
    public static native int PdbBlWMCTY(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }
}
