// Stand-in for the protection runtime's string decoder CodePointSource (not shipped): a placeholder letter, nothing decoded.
package app.text.source;

import hiddenstrings.Placeholder;

public class CodePointSource {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
