// Stand-in for the protection runtime's string decoder GlyphCodes (not shipped): a placeholder letter, nothing decoded.
package glyphs.text.codec.tables;

import hiddenstrings.Placeholder;

public class GlyphCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
