// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package strings.codepointdecoderb;

import hiddenstrings.Placeholder;

public class CodePointDecoderB {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }

    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
