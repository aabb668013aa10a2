// Stand-in for the protection runtime's string decoder NativeHash (not shipped): a placeholder letter, nothing decoded.
package nutmeg.core.text.codec;

import hiddenstrings.Placeholder;

public class NativeHash {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
