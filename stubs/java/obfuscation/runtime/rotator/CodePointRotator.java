// Stand-in for the protection runtime's string decoder CodePointRotator (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.rotator;

import hiddenstrings.Placeholder;

public class CodePointRotator {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
