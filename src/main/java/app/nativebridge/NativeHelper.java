package app.nativebridge;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeHelper {
    // Loads the native library before any native method is called.
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int nhZOeNJSy(int first, int second, int third, int fourth);
}
