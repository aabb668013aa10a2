// Stand-in for the protection runtime's string decoder CodePointDecoderD (not shipped): a placeholder letter, nothing decoded.
package text.decoding.codepointdecoderd;

import hiddenstrings.Placeholder;

public class CodePointDecoderD {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
