// Stand-in for the protection runtime's string decoder CodePointSupplier (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.supplier;

import hiddenstrings.Placeholder;

public class CodePointSupplier {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
