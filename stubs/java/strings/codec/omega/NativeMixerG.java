// Stand-in for the protection runtime's string decoder NativeMixerG (not shipped): a placeholder letter, nothing decoded.
package strings.codec.omega;

import hiddenstrings.Placeholder;

public class NativeMixerG {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
