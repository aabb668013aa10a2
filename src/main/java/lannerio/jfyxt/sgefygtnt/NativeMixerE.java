package lannerio.jfyxt.sgefygtnt;

// The native decoder lannerio.jfyxt.sgefygtnt.aDqmtr under the name its callers use; the called forms are inherited.
public class NativeMixerE extends aDqmtr {
}
