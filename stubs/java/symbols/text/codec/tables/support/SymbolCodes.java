// Stand-in for the protection runtime's string decoder SymbolCodes (not shipped): a placeholder letter, nothing decoded.
package symbols.text.codec.tables.support;

import hiddenstrings.Placeholder;

public class SymbolCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
