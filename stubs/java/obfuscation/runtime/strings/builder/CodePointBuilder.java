// Stand-in for the protection runtime's string decoder CodePointBuilder (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.builder;

import hiddenstrings.Placeholder;

public class CodePointBuilder {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
