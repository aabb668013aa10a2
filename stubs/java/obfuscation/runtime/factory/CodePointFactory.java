// Stand-in for the protection runtime's string decoder CodePointFactory (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.factory;

import hiddenstrings.Placeholder;

public class CodePointFactory {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
