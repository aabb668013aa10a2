// Stand-in for the protection runtime's string decoder NativeScrambler (not shipped): a placeholder letter, nothing decoded.
package tansy.spindle.oak;

import hiddenstrings.Placeholder;

public class NativeScrambler {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
