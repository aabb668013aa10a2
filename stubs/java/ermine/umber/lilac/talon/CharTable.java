// Stand-in for the protection runtime's string decoder CharTable (not shipped): a placeholder letter, nothing decoded.
package ermine.umber.lilac.talon;

import hiddenstrings.Placeholder;

public class CharTable {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
