// Stand-in for the protection runtime's string decoder CharArithmetic (not shipped): a placeholder letter, nothing decoded.
package chararithmetic.strings.decode.support;

import hiddenstrings.Placeholder;

public class CharArithmetic {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
