// Stand-in for the protection runtime's string decoder CodePointReader (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.reader;

import hiddenstrings.Placeholder;

public class CodePointReader {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
