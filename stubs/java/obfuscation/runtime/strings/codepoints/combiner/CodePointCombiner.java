// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package obfuscation.runtime.strings.codepoints.combiner;

import hiddenstrings.Placeholder;

public class CodePointCombiner {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
