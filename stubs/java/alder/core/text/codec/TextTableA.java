// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package alder.core.text.codec;

import hiddenstrings.Placeholder;

public class TextTableA {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
