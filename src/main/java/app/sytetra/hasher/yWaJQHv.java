package app.sytetra.hasher;

// The native decoder app.sytetra.hasher.NativeIntHasher under the name its callers use; the called forms are inherited.
public class yWaJQHv extends NativeIntHasher {
}
