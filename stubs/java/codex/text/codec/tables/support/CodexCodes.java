// Stand-in for the protection runtime's string decoder CodexCodes (not shipped): a placeholder letter, nothing decoded.
package codex.text.codec.tables.support;

import hiddenstrings.Placeholder;

public class CodexCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
