// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package ultra.jay.sage;

import hiddenstrings.Placeholder;

public class NativeRotator {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
