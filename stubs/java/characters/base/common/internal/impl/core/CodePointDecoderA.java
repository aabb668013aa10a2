// Stand-in for the protection runtime's string decoder CodePointDecoderA (not shipped): a placeholder letter, nothing decoded.
package characters.base.common.internal.impl.core;

import hiddenstrings.Placeholder;

public class CodePointDecoderA {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
