// Stand-in for the protection runtime's string decoder TextCodec (not shipped): a placeholder letter, nothing decoded.
package textcodec.strings.decode.support;

import hiddenstrings.Placeholder;

public class TextCodec {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
