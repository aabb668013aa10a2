// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package codepointdecoder.strings.decode.support.internal.core;

import hiddenstrings.Placeholder;

public class CodePointDecoder {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
