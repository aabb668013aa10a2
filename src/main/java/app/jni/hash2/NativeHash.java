package app.jni.hash2;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeHash {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int digest(int a, int b, int c, int d);

}
