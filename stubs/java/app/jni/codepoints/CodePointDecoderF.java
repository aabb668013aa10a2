// Stand-in for the protection runtime's string decoder CodePointDecoderF (not shipped): a placeholder letter, nothing decoded.
package app.jni.codepoints;

import hiddenstrings.Placeholder;

public class CodePointDecoderF {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
