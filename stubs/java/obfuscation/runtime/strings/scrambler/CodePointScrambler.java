// Stand-in for the protection runtime's string decoder CodePointScrambler (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.scrambler;

import hiddenstrings.Placeholder;

public class CodePointScrambler {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
