// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package obfuscation.runtime.strings.codepoints.internal.provider;

import hiddenstrings.Placeholder;

public class CodePointProvider {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
