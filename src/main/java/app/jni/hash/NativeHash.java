package app.jni.hash;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeHash {
    public static native int NwAh(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }
}
