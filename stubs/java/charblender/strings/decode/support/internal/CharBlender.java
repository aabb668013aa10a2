// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package charblender.strings.decode.support.internal;

import hiddenstrings.Placeholder;

public class CharBlender {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
