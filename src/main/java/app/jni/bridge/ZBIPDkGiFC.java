package app.jni.bridge;

// The native decoder app.jni.bridge.NativeBridge under the name its callers use; the called forms are inherited.
public class ZBIPDkGiFC extends NativeBridge {
}
