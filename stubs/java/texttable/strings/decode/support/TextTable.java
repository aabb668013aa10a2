// Stand-in for the protection runtime's string decoder TextTable (not shipped): a placeholder letter, nothing decoded.
package texttable.strings.decode.support;

import hiddenstrings.Placeholder;

public class TextTable {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
