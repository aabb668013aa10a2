// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package lexicon.text.codec;

import hiddenstrings.Placeholder;

public class LexiconCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
