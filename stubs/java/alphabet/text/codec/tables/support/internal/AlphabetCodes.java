// Stand-in for the protection runtime's string decoder AlphabetCodes (not shipped): a placeholder letter, nothing decoded.
package alphabet.text.codec.tables.support.internal;

import hiddenstrings.Placeholder;

public class AlphabetCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
