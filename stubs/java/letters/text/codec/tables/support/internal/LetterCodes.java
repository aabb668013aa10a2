// Stand-in for the protection runtime's string decoder LetterCodes (not shipped): a placeholder letter, nothing decoded.
package letters.text.codec.tables.support.internal;

import hiddenstrings.Placeholder;

public class LetterCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
