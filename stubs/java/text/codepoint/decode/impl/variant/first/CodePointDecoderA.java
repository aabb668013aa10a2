// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package text.codepoint.decode.impl.variant.first;

import hiddenstrings.Placeholder;

public class CodePointDecoderA {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
