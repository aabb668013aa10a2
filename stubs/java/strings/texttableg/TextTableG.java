// Stand-in for the protection runtime's string decoder TextTableG (not shipped): a placeholder letter, nothing decoded.
package strings.texttableg;

import hiddenstrings.Placeholder;

public class TextTableG {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }

    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
