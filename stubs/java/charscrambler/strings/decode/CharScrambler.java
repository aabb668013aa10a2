// Stand-in for the protection runtime's string decoder CharScrambler (not shipped): a placeholder letter, nothing decoded.
package charscrambler.strings.decode;

import hiddenstrings.Placeholder;

public class CharScrambler {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
