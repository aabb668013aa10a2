// Stand-in for the protection runtime's string decoder LexiconCodes (not shipped): a placeholder letter, nothing decoded.
package lexicon.text.codec;

import hiddenstrings.Placeholder;

public class LexiconCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
