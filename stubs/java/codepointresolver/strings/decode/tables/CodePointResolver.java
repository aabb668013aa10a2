// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package codepointresolver.strings.decode.tables;

import hiddenstrings.Placeholder;

public class CodePointResolver {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
