// Stand-in for the protection runtime's string decoder CodePointGenerator (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.generator;

import hiddenstrings.Placeholder;

public class CodePointGenerator {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
