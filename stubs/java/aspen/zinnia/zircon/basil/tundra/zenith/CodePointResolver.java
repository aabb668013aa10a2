// Stand-in for the protection runtime's string decoder CodePointResolver (not shipped): a placeholder letter, nothing decoded.
package aspen.zinnia.zircon.basil.tundra.zenith;

import hiddenstrings.Placeholder;

public class CodePointResolver {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
