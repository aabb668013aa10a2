// Stand-in for the protection runtime's string decoder ScriptCodes (not shipped): a placeholder letter, nothing decoded.
package scripts.text.codec.tables;

import hiddenstrings.Placeholder;

public class ScriptCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
