// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package codepoints.codepointdecoderg;

import hiddenstrings.Placeholder;

public class CodePointDecoderG {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
