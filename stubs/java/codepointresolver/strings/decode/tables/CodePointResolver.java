// Stand-in for the protection runtime's string decoder CodePointResolver (not shipped): a placeholder letter, nothing decoded.
package codepointresolver.strings.decode.tables;

import hiddenstrings.Placeholder;

public class CodePointResolver {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
