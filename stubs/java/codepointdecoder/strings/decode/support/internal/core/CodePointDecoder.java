// Stand-in for the protection runtime's string decoder CodePointDecoder (not shipped): a placeholder letter, nothing decoded.
package codepointdecoder.strings.decode.support.internal.core;

import hiddenstrings.Placeholder;

public class CodePointDecoder {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
