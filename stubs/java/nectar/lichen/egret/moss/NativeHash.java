// Stand-in for the protection runtime's string decoder NativeHash (not shipped): a placeholder letter, nothing decoded.
package nectar.lichen.egret.moss;

import hiddenstrings.Placeholder;

public class NativeHash {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
