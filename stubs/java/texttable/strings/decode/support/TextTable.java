// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package texttable.strings.decode.support;

import hiddenstrings.Placeholder;

public class TextTable {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
