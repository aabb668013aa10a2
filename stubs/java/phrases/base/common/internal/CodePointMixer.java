// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package phrases.base.common.internal;

import hiddenstrings.Placeholder;

public class CodePointMixer {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
