package app.sytetra.core.integer.ops.transform;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeIntTransform {
    static {
        // Native library is lazily loaded when the class is first used
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int Zvbke(int a, int b, int c, int d);
}
