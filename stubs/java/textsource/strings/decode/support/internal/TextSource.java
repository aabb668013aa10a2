// Stand-in for the protection runtime's string decoder TextSource (not shipped): a placeholder letter, nothing decoded.
package textsource.strings.decode.support.internal;

import hiddenstrings.Placeholder;

public class TextSource {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
