// Stand-in for the protection runtime's string decoder CodePointAdder (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.adder;

import hiddenstrings.Placeholder;

public class CodePointAdder {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
