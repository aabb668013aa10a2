package selvotro.izfwhm.bxh.pyha.xygomfztd;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class byrF {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int BfDnRgok(int first, int second, int third, int fourth);

    public static int codePoint(int first, int second, int third, int fourth) {
        return BfDnRgok(first, second, third, fourth);
    }

    public static int codePointOf(int first, int second, int third, int fourth) {
        return BfDnRgok(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return BfDnRgok(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return BfDnRgok(first, second, third, fourth);
    }
}
