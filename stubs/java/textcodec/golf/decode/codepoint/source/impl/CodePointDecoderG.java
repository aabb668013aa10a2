// Stand-in for the protection runtime's string decoder CodePointDecoderG (not shipped): a placeholder letter, nothing decoded.
package textcodec.golf.decode.codepoint.source.impl;

import hiddenstrings.Placeholder;

public class CodePointDecoderG {
    public static int codePointOf(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
