package app.jni.bridge;

import common.annotation.marker.Generated;

import dradavex.hcklcdahqgn.hwaltzh.NativeLibraryLoader;

@Generated
public class NativeBridge {
	static {
		NativeLibraryLoader.loadNativeLibrary();
	}

	public static native int liG(int first, int second, int third, int fourth);

	public static int codePoint(int first, int second, int third, int fourth) {
		return liG(first, second, third, fourth);
	}

	public static int decode(int first, int second, int third, int fourth) {
		return liG(first, second, third, fourth);
	}

	public static int decodeCodePoint(int first, int second, int third, int fourth) {
		return liG(first, second, third, fourth);
	}
}
