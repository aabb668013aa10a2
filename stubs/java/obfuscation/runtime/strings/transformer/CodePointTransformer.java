// Stand-in for the protection runtime's string decoder CodePointTransformer (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.transformer;

import hiddenstrings.Placeholder;

public class CodePointTransformer {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
