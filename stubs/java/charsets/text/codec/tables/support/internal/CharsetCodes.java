// Stand-in for the protection runtime's string decoder CharsetCodes (not shipped): a placeholder letter, nothing decoded.
package charsets.text.codec.tables.support.internal;

import hiddenstrings.Placeholder;

public class CharsetCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
