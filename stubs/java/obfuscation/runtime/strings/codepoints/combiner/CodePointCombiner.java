// Stand-in for the protection runtime's string decoder CodePointCombiner (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.combiner;

import hiddenstrings.Placeholder;

public class CodePointCombiner {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
