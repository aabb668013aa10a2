// Stand-in for the protection runtime's string decoder CodePointDecoderB (not shipped): a placeholder letter, nothing decoded.
package decoderb.codec.text.internal;

import hiddenstrings.Placeholder;

public class CodePointDecoderB {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
