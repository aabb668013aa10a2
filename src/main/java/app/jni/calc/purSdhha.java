package app.jni.calc;

// The native decoder app.jni.calc.NativeCalc under the name its callers use; the called forms are inherited.
public class purSdhha extends NativeCalc {
}
