// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package text.codepoint.decode.impl.variant.eighth;

import hiddenstrings.Placeholder;

public class CodePointDecoderH {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
