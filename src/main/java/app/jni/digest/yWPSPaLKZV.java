package app.jni.digest;

// The native decoder app.jni.digest.NativeDigest under the name its callers use; the called forms are inherited.
public class yWPSPaLKZV extends NativeDigest {
}
