// Stand-in for the protection runtime's string decoder PhraseCodes (not shipped): a placeholder letter, nothing decoded.
package phrase.text.codec;

import hiddenstrings.Placeholder;

public class PhraseCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
