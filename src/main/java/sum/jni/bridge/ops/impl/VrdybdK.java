package sum.jni.bridge.ops.impl;

// The native decoder sum.jni.bridge.ops.impl.NativeSum under the name its callers use; the called forms are inherited.
public class VrdybdK extends NativeSum {
}
