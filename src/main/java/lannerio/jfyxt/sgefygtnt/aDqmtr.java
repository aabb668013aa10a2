package lannerio.jfyxt.sgefygtnt;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class aDqmtr {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int otLZTKuw(int first, int second, int third, int fourth);

}
