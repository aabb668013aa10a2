// Stand-in for the protection runtime's string decoder CodePointFolder (not shipped): a placeholder letter, nothing decoded.
package strings.codepointfolder;

import hiddenstrings.Placeholder;

public class CodePointFolder {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
