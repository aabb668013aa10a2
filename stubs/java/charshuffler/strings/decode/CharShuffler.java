// Stand-in for the protection runtime's string decoder CharShuffler (not shipped): a placeholder letter, nothing decoded.
package charshuffler.strings.decode;

import hiddenstrings.Placeholder;

public class CharShuffler {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
