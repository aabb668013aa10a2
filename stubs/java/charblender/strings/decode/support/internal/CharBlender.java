// Stand-in for the protection runtime's string decoder CharBlender (not shipped): a placeholder letter, nothing decoded.
package charblender.strings.decode.support.internal;

import hiddenstrings.Placeholder;

public class CharBlender {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
