package app.jni.hash;

// The native decoder app.jni.hash.NativeHash under the name its callers use; the called forms are inherited.
public class wPnMmJ extends NativeHash {
}
