// Stand-in for the protection runtime's string decoder CodePointCalculator (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.calculator;

import hiddenstrings.Placeholder;

public class CodePointCalculator {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
