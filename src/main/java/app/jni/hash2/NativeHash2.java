package app.jni.hash2;

// The native decoder app.jni.hash2.NativeHash under the name its callers use; the called forms are inherited.
public class NativeHash2 extends NativeHash {
}
