// Stand-in for the protection runtime's string decoder CodePointDecoderTen (not shipped): a placeholder letter, nothing decoded.
package decoders.codepointten;

import hiddenstrings.Placeholder;

public class CodePointDecoderTen {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
