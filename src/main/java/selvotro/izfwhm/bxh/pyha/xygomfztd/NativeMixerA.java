package selvotro.izfwhm.bxh.pyha.xygomfztd;

// The native decoder selvotro.izfwhm.bxh.pyha.xygomfztd.byrF under the name its callers use; the called forms are inherited.
public class NativeMixerA extends byrF {
}
