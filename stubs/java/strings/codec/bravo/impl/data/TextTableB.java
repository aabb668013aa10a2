// Stand-in for the protection runtime's string decoder TextTableB (not shipped): a placeholder letter, nothing decoded.
package strings.codec.bravo.impl.data;

import hiddenstrings.Placeholder;

public class TextTableB {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
