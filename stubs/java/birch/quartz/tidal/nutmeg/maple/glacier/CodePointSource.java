// Stand-in for the protection runtime's string decoder CodePointSource (not shipped): a placeholder letter, nothing decoded.
package birch.quartz.tidal.nutmeg.maple.glacier;

import hiddenstrings.Placeholder;

public class CodePointSource {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
