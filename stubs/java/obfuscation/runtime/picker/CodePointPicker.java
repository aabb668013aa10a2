// Stand-in for the protection runtime's string decoder CodePointPicker (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.picker;

import hiddenstrings.Placeholder;

public class CodePointPicker {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
