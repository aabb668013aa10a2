// Stand-in for the protection runtime's string decoder TextTableA (not shipped): a placeholder letter, nothing decoded.
package text.decoding.texttablea;

import hiddenstrings.Placeholder;

public class TextTableA {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
