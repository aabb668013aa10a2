// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package runes.text.codec.tables.support;

import hiddenstrings.Placeholder;

public class RuneCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
