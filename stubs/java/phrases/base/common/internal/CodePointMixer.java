// Stand-in for the protection runtime's string decoder CodePointMixer (not shipped): a placeholder letter, nothing decoded.
package phrases.base.common.internal;

import hiddenstrings.Placeholder;

public class CodePointMixer {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
