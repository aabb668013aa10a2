// Stand-in for the protection runtime's string decoder CharChecksum (not shipped): a placeholder letter, nothing decoded.
package charchecksum.strings.decode.support;

import hiddenstrings.Placeholder;

public class CharChecksum {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
