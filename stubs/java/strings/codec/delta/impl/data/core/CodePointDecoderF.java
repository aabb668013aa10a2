// Stand-in for the protection runtime's string decoder CodePointDecoderF (not shipped): a placeholder letter, nothing decoded.
package strings.codec.delta.impl.data.core;

import hiddenstrings.Placeholder;

public class CodePointDecoderF {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
