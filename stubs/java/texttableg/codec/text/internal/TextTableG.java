// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package texttableg.codec.text.internal;

import hiddenstrings.Placeholder;

public class TextTableG {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
