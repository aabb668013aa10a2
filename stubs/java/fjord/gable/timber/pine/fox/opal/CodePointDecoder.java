// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package fjord.gable.timber.pine.fox.opal;

import hiddenstrings.Placeholder;

public class CodePointDecoder {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
