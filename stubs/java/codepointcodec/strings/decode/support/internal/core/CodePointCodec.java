// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package codepointcodec.strings.decode.support.internal.core;

import hiddenstrings.Placeholder;

public class CodePointCodec {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
