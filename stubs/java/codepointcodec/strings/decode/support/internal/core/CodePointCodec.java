// Stand-in for the protection runtime's string decoder CodePointCodec (not shipped): a placeholder letter, nothing decoded.
package codepointcodec.strings.decode.support.internal.core;

import hiddenstrings.Placeholder;

public class CodePointCodec {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
