// Stand-in for the protection runtime's string decoder CodePointDecoderH (not shipped): a placeholder letter, nothing decoded.
package textcodec.hotel.decode.codepoint.source.impl;

import hiddenstrings.Placeholder;

public class CodePointDecoderH {
    public static int codePointOf(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
