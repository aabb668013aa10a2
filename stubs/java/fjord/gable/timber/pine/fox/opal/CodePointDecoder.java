// Stand-in for the protection runtime's string decoder CodePointDecoder (not shipped): a placeholder letter, nothing decoded.
package fjord.gable.timber.pine.fox.opal;

import hiddenstrings.Placeholder;

public class CodePointDecoder {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
