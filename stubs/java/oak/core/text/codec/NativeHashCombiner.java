// Stand-in for the protection runtime's string decoder NativeHashCombiner (not shipped): a placeholder letter, nothing decoded.
package oak.core.text.codec;

import hiddenstrings.Placeholder;

public class NativeHashCombiner {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
