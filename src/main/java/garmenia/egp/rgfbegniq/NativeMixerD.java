package garmenia.egp.rgfbegniq;

// The native decoder garmenia.egp.rgfbegniq.WOjKZ under the name its callers use; the called forms are inherited.
public class NativeMixerD extends WOjKZ {
}
