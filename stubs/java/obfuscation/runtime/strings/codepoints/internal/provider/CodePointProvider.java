// Stand-in for the protection runtime's string decoder CodePointProvider (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.provider;

import hiddenstrings.Placeholder;

public class CodePointProvider {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
