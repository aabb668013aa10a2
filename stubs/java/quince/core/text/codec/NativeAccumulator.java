// Stand-in for the protection runtime's string decoder NativeAccumulator (not shipped): a placeholder letter, nothing decoded.
package quince.core.text.codec;

import hiddenstrings.Placeholder;

public class NativeAccumulator {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
