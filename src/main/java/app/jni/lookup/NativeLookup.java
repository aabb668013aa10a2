package app.jni.lookup;

import codegen.marker.annotation.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeLookup {
    public static native int LhjEGw(int first, int second, int third, int fourth);

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }
}
