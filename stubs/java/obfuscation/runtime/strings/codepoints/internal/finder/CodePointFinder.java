// Stand-in for the protection runtime's string decoder CodePointFinder (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.finder;

import hiddenstrings.Placeholder;

public class CodePointFinder {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
