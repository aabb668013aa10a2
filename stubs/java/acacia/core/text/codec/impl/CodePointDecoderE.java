// Stand-in for the protection runtime's string decoder CodePointDecoderE (not shipped): a placeholder letter, nothing decoded.
package acacia.core.text.codec.impl;

import hiddenstrings.Placeholder;

public class CodePointDecoderE {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
