// Stand-in for the protection runtime's string decoder TextTableH (not shipped): a placeholder letter, nothing decoded.
package text.decoding.texttableh;

import hiddenstrings.Placeholder;

public class TextTableH {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
