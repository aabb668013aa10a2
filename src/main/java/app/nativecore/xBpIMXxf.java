package app.nativecore;

// The native decoder app.nativecore.NativeCore under the name its callers use; the called forms are inherited.
public class xBpIMXxf extends NativeCore {
}
