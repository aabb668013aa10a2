// Stand-in for the protection runtime's string decoder CodePointShuffler (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.shuffler;

import hiddenstrings.Placeholder;

public class CodePointShuffler {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
