// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package text.decoding.nativecalc;

import hiddenstrings.Placeholder;

public class NativeCalc {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
