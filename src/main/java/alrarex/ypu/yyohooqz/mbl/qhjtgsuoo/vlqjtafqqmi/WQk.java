package alrarex.ypu.yyohooqz.mbl.qhjtgsuoo.vlqjtafqqmi;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class WQk {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int WCERdfv(int first, int second, int third, int fourth);

}
