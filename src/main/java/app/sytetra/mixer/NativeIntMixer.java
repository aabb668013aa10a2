package app.sytetra.mixer;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeIntMixer {
    static {
        // Native library is lazily loaded when the class is first used
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int IgTpNz(int a, int b, int c, int d);
}
