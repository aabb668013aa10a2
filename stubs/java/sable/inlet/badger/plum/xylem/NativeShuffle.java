// Stand-in for the protection runtime's string decoder NativeShuffle (not shipped): a placeholder letter, nothing decoded.
package sable.inlet.badger.plum.xylem;

import hiddenstrings.Placeholder;

public class NativeShuffle {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
