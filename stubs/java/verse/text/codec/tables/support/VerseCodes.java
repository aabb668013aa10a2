// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package verse.text.codec.tables.support;

import hiddenstrings.Placeholder;

public class VerseCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
