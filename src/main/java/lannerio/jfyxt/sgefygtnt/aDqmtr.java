package lannerio.jfyxt.sgefygtnt;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class aDqmtr {
    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    public static native int otLZTKuw(int first, int second, int third, int fourth);

    public static int codePoint(int first, int second, int third, int fourth) {
        return otLZTKuw(first, second, third, fourth);
    }

    public static int decode(int first, int second, int third, int fourth) {
        return otLZTKuw(first, second, third, fourth);
    }

    public static int decodeCodePoint(int first, int second, int third, int fourth) {
        return otLZTKuw(first, second, third, fourth);
    }
}
