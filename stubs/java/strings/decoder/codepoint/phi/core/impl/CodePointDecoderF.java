// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package strings.decoder.codepoint.phi.core.impl;

import hiddenstrings.Placeholder;

public class CodePointDecoderF {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
