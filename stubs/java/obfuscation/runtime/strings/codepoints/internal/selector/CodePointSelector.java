// Stand-in for the protection runtime's string decoder CodePointSelector (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.selector;

import hiddenstrings.Placeholder;

public class CodePointSelector {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
