// Stand-in for the protection runtime's string decoder CharCodeDecoder (not shipped): a placeholder letter, nothing decoded.
package app.jni.charcode;

import hiddenstrings.Placeholder;

public class CharCodeDecoder {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
