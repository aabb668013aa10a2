// Stand-in for the protection runtime's string decoder CodePointDecoderE (not shipped): a placeholder letter, nothing decoded.
package text.decoding.codepointdecodere;

import hiddenstrings.Placeholder;

public class CodePointDecoderE {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
