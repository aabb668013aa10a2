// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package birch.quartz.tidal.nutmeg.maple.glacier;

import hiddenstrings.Placeholder;

public class CodePointSource {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
