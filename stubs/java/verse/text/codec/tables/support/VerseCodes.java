// Stand-in for the protection runtime's string decoder VerseCodes (not shipped): a placeholder letter, nothing decoded.
package verse.text.codec.tables.support;

import hiddenstrings.Placeholder;

public class VerseCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
