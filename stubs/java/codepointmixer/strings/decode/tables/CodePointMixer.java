// Stand-in for the protection runtime's string decoder CodePointMixer (not shipped): a placeholder letter, nothing decoded.
package codepointmixer.strings.decode.tables;

import hiddenstrings.Placeholder;

public class CodePointMixer {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
