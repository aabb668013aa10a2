// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package obfuscation.runtime.rotator;

import hiddenstrings.Placeholder;

public class CodePointRotator {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
