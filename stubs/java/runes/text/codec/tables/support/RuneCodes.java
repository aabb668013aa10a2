// Stand-in for the protection runtime's string decoder RuneCodes (not shipped): a placeholder letter, nothing decoded.
package runes.text.codec.tables.support;

import hiddenstrings.Placeholder;

public class RuneCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
