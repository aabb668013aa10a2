package dalbenia.spigzvilelx.omyf;

// The native decoder dalbenia.spigzvilelx.omyf.rvggIciZmy under the name its callers use; the called forms are inherited.
public class NativeMixerC extends rvggIciZmy {
}
