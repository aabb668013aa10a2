package garmenia.egp.rgfbegniq;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class WOjKZ {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int SSnYvculVQ(int first, int second, int third, int fourth);

    public static int codePoint(int first, int second, int third, int fourth) {
        return SSnYvculVQ(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return SSnYvculVQ(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return SSnYvculVQ(first, second, third, fourth);
    }
}
