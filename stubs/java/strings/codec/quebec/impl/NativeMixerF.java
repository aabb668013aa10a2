// Stand-in for the protection runtime's string decoder NativeMixerF (not shipped): a placeholder letter, nothing decoded.
package strings.codec.quebec.impl;

import hiddenstrings.Placeholder;

public class NativeMixerF {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
