// Stand-in for the protection runtime's string decoder CodePointMapper (not shipped): a placeholder letter, nothing decoded.
package codepointmapper.strings.decode.support.internal.core;

import hiddenstrings.Placeholder;

public class CodePointMapper {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
