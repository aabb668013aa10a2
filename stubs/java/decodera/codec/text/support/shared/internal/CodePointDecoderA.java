// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package decodera.codec.text.support.shared.internal;

import hiddenstrings.Placeholder;

public class CodePointDecoderA {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
