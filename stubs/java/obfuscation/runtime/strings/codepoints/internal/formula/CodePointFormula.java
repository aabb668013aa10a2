// Stand-in for the protection runtime's string decoder CodePointFormula (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.formula;

import hiddenstrings.Placeholder;

public class CodePointFormula {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
