// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package codepointmixer.strings.decode.tables;

import hiddenstrings.Placeholder;

public class CodePointMixer {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
