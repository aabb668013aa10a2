// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package ciphers.text.codec.tables.support.internal;

import hiddenstrings.Placeholder;

public class CipherCodes {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
