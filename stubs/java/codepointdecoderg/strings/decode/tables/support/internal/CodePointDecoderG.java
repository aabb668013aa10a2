// Stand-in for the protection runtime's string decoder CodePointDecoderG (not shipped): a placeholder letter, nothing decoded.
package codepointdecoderg.strings.decode.tables.support.internal;

import hiddenstrings.Placeholder;

public class CodePointDecoderG {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
