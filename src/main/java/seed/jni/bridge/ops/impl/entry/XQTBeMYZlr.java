package seed.jni.bridge.ops.impl.entry;

// The native decoder seed.jni.bridge.ops.impl.entry.NativeSeed under the name its callers use; the called forms are inherited.
public class XQTBeMYZlr extends NativeSeed {
}
