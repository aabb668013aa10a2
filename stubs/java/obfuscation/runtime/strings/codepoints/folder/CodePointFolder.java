// Stand-in for the protection runtime's string decoder CodePointFolder (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.folder;

import hiddenstrings.Placeholder;

public class CodePointFolder {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
