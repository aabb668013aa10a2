// Stand-in for the protection runtime's string decoder SyllableCodes (not shipped): a placeholder letter, nothing decoded.
package syllable.text.codec;

import hiddenstrings.Placeholder;

public class SyllableCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
