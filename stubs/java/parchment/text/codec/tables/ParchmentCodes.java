// Stand-in for the protection runtime's string decoder ParchmentCodes (not shipped): a placeholder letter, nothing decoded.
package parchment.text.codec.tables;

import hiddenstrings.Placeholder;

public class ParchmentCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
