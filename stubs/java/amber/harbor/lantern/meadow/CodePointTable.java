// Stand-in for the protection runtime's string decoder CodePointTable (not shipped): a placeholder letter, nothing decoded.
package amber.harbor.lantern.meadow;

import hiddenstrings.Placeholder;

public class CodePointTable {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
