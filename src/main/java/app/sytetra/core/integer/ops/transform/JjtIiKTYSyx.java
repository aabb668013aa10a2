package app.sytetra.core.integer.ops.transform;

// The native decoder app.sytetra.core.integer.ops.transform.NativeIntTransform under the name its callers use; the called forms are inherited.
public class JjtIiKTYSyx extends NativeIntTransform {
}
