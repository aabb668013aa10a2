// Stand-in for the protection runtime's string decoder CodePointDecoderC (not shipped): a placeholder letter, nothing decoded.
package decoderc.codec.text.internal;

import hiddenstrings.Placeholder;

public class CodePointDecoderC {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
