package app.sytetra.mixer;

// The native decoder app.sytetra.mixer.NativeIntMixer under the name its callers use; the called forms are inherited.
public class oES extends NativeIntMixer {
}
