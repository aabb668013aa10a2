// Stand-in for the protection runtime's string decoder TextTableG (not shipped): a placeholder letter, nothing decoded.
package app.strings.tableg;

import hiddenstrings.Placeholder;

public class TextTableG {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
