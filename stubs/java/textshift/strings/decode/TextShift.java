// Stand-in for the protection runtime's string decoder TextShift (not shipped): a placeholder letter, nothing decoded.
package textshift.strings.decode;

import hiddenstrings.Placeholder;

public class TextShift {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
