// Stand-in for the protection runtime's string decoder IntCodec (not shipped): a placeholder letter, nothing decoded.
package intcodec.values.codepoint.impl;

import hiddenstrings.Placeholder;

public class IntCodec {
    public static int codePointOf(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
