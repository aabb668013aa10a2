// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package textcodec.echo.decode.codepoint.impl;

import hiddenstrings.Placeholder;

public class CodePointDecoderE {
    public static int codePointOf(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
