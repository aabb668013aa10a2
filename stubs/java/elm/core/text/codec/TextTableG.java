// Stand-in for the protection runtime's string decoder TextTableG (not shipped): a placeholder letter, nothing decoded.
package elm.core.text.codec;

import hiddenstrings.Placeholder;

public class TextTableG {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
