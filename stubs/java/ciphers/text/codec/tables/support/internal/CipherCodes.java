// Stand-in for the protection runtime's string decoder CipherCodes (not shipped): a placeholder letter, nothing decoded.
package ciphers.text.codec.tables.support.internal;

import hiddenstrings.Placeholder;

public class CipherCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
