// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package quarto.flint.velvet.mango;

import hiddenstrings.Placeholder;

public class NativeChecksum {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
