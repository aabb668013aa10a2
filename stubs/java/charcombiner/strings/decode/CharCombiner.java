// Stand-in for the protection runtime's string decoder CharCombiner (not shipped): a placeholder letter, nothing decoded.
package charcombiner.strings.decode;

import hiddenstrings.Placeholder;

public class CharCombiner {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
