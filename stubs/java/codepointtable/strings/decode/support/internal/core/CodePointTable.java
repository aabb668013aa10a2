// Stand-in for the protection runtime's string decoder CodePointTable (not shipped): a placeholder letter, nothing decoded.
package codepointtable.strings.decode.support.internal.core;

import hiddenstrings.Placeholder;

public class CodePointTable {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
