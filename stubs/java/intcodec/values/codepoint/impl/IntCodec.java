// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package intcodec.values.codepoint.impl;

import hiddenstrings.Placeholder;

public class IntCodec {
    public static int codePointOf(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
