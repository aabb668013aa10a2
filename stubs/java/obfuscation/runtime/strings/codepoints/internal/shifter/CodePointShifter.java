// Stand-in for the protection runtime's string decoder CodePointShifter (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.codepoints.internal.shifter;

import hiddenstrings.Placeholder;

public class CodePointShifter {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
