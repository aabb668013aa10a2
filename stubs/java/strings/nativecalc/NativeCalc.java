// Stand-in for the protection runtime's string decoder NativeCalc (not shipped): a placeholder letter, nothing decoded.
package strings.nativecalc;

import hiddenstrings.Placeholder;

public class NativeCalc {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }

    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
