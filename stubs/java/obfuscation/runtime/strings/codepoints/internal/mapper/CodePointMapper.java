// Stand-in for the protection runtime's string decoder CodePointMapper (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.mapper;

import hiddenstrings.Placeholder;

public class CodePointMapper {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
