// Stand-in for the protection runtime's string decoder TextTableA (not shipped): a placeholder letter, nothing decoded.
package app.text.tablea;

import hiddenstrings.Placeholder;

public class TextTableA {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
