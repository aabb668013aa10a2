// Stand-in for the protection runtime's string decoder ScrollCodes (not shipped): a placeholder letter, nothing decoded.
package scroll.text.codec.tables;

import hiddenstrings.Placeholder;

public class ScrollCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
