// Stand-in for the protection runtime's string decoder CharMixer (not shipped): a placeholder letter, nothing decoded.
package charmixer.strings.decode.support.internal;

import hiddenstrings.Placeholder;

public class CharMixer {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
