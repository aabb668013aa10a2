package dalbenia.spigzvilelx.omyf;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class rvggIciZmy {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int OQqaNPzjO(int first, int second, int third, int fourth);

}
