package app.jni.lookup;

// The native decoder app.jni.lookup.NativeLookup under the name its callers use; the called forms are inherited.
public class sYCEzH extends NativeLookup {
}
