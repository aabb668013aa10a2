// Stand-in for the protection runtime's string decoder NativeBlend (not shipped): a placeholder letter, nothing decoded.
package sorrel.finch.flax.zest.fleece;

import hiddenstrings.Placeholder;

public class NativeBlend {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
