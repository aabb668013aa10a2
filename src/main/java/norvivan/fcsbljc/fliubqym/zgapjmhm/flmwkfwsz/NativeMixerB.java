package norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz;

// The native decoder norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.wWnVS under the name its callers use; the called forms are inherited.
public class NativeMixerB extends wWnVS {
}
