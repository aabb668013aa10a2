package norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class wWnVS {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int vcNwHMIE(int first, int second, int third, int fourth);

}
