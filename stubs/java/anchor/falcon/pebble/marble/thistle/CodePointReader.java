// Stand-in for the protection runtime's string decoder CodePointReader (not shipped): a placeholder letter, nothing decoded.
package anchor.falcon.pebble.marble.thistle;

import hiddenstrings.Placeholder;

public class CodePointReader {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
