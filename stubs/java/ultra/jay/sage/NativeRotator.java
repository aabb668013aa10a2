// Stand-in for the protection runtime's string decoder NativeRotator (not shipped): a placeholder letter, nothing decoded.
package ultra.jay.sage;

import hiddenstrings.Placeholder;

public class NativeRotator {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
