// Stand-in for the protection runtime's string decoder CodePointDecoder (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.decoder;

import hiddenstrings.Placeholder;

public class CodePointDecoder {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
