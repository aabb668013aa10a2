package app.sytetra.hasher;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeIntHasher {
    static {
        // Native library is lazily loaded when the class is first used
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int dGTxdNcm(int a, int b, int c, int d);
}
