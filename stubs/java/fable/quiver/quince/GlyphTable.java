// Stand-in for the protection runtime's string decoder GlyphTable (not shipped): a placeholder letter, nothing decoded.
package fable.quiver.quince;

import hiddenstrings.Placeholder;

public class GlyphTable {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
