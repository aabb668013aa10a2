// Stand-in for the protection runtime's string decoder TextTableH (not shipped): a placeholder letter, nothing decoded.
package app.strings.tableh;

import hiddenstrings.Placeholder;

public class TextTableH {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
