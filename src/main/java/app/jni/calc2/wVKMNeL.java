package app.jni.calc2;

// The native decoder app.jni.calc2.NativeCalc under the name its callers use; the called forms are inherited.
public class wVKMNeL extends NativeCalc {
}
