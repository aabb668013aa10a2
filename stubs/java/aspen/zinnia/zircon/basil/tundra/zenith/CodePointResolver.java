// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package aspen.zinnia.zircon.basil.tundra.zenith;

import hiddenstrings.Placeholder;

public class CodePointResolver {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
