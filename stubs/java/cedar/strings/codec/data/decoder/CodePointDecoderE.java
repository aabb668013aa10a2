// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package cedar.strings.codec.data.decoder;

import hiddenstrings.Placeholder;

public class CodePointDecoderE {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
