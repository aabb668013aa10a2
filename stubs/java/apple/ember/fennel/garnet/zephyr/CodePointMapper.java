// Stand-in for the protection runtime's string decoder CodePointMapper (not shipped): a placeholder letter, nothing decoded.
package apple.ember.fennel.garnet.zephyr;

import hiddenstrings.Placeholder;

public class CodePointMapper {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
