// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package strings.codec.india.impl.data.core;

import hiddenstrings.Placeholder;

public class CodePointDecoderA {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
