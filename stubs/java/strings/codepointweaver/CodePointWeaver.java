// Stand-in for the protection runtime's string decoder CodePointWeaver (not shipped): a placeholder letter, nothing decoded.
package strings.codepointweaver;

import hiddenstrings.Placeholder;

public class CodePointWeaver {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
