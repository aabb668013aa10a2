// Stand-in for the protection runtime's string decoder CodePointBlender (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.blender;

import hiddenstrings.Placeholder;

public class CodePointBlender {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
