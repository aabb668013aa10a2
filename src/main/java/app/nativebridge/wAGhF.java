package app.nativebridge;

// The native decoder app.nativebridge.NativeHelper under the name its callers use; the called forms are inherited.
public class wAGhF extends NativeHelper {
}
