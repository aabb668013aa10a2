// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package acacia.core.text.codec.impl;

import hiddenstrings.Placeholder;

public class CodePointDecoderE {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
