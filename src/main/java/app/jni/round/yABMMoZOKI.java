package app.jni.round;

// The native decoder app.jni.round.NativeRound under the name its callers use; the called forms are inherited.
public class yABMMoZOKI extends NativeRound {
}
