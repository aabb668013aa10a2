// Stand-in for the protection runtime's string decoder NativeFolder (not shipped): a placeholder letter, nothing decoded.
package teal.elm.river;

import hiddenstrings.Placeholder;

public class NativeFolder {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
