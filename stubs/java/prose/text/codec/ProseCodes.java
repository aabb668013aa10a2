// Stand-in for the protection runtime's string decoder ProseCodes (not shipped): a placeholder letter, nothing decoded.
package prose.text.codec;

import hiddenstrings.Placeholder;

public class ProseCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
