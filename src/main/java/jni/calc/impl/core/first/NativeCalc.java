package jni.calc.impl.core.first;

// The native decoder app.jni.calc.NativeCalc under the name its callers use; the called forms are inherited.
public class NativeCalc extends app.jni.calc.NativeCalc {
}
