// Stand-in for the protection runtime's string decoder TextTableB (not shipped): a placeholder letter, nothing decoded.
package aspen.core.text.codec.impl;

import hiddenstrings.Placeholder;

public class TextTableB {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
