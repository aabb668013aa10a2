// Stand-in for the protection runtime's string decoder CodePointMerger (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.merger;

import hiddenstrings.Placeholder;

public class CodePointMerger {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
