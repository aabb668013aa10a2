package selvotro.izfwhm.bxh.pyha.xygomfztd;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class byrF {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int BfDnRgok(int first, int second, int third, int fourth);

}
