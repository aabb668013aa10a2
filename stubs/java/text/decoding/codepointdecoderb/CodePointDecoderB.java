// Stand-in for the protection runtime's string decoder CodePointDecoderB (not shipped): a placeholder letter, nothing decoded.
package text.decoding.codepointdecoderb;

import hiddenstrings.Placeholder;

public class CodePointDecoderB {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
