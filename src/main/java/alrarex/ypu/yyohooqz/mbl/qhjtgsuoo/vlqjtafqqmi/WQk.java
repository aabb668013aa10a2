package alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class WQk {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int WCERdfv(int first, int second, int third, int fourth);

    public static int codePoint(int first, int second, int third, int fourth) {
        return WCERdfv(first, second, third, fourth);
    }

    public static int codePointOf(int first, int second, int third, int fourth) {
        return WCERdfv(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return WCERdfv(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return WCERdfv(first, second, third, fourth);
    }
}
