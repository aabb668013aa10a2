// Stand-in for the protection runtime's string decoder CodePointDecoderH (not shipped): a placeholder letter, nothing decoded.
package text.codepoint.decode.impl.variant.eighth;

import hiddenstrings.Placeholder;

public class CodePointDecoderH {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
