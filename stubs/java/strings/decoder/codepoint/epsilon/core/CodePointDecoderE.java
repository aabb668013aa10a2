// Stand-in for the protection runtime's string decoder CodePointDecoderE (not shipped): a placeholder letter, nothing decoded.
package strings.decoder.codepoint.epsilon.core;

import hiddenstrings.Placeholder;

public class CodePointDecoderE {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
