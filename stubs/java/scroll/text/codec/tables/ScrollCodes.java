// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package scroll.text.codec.tables;

import hiddenstrings.Placeholder;

public class ScrollCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
