// Stand-in for the protection runtime's string decoder NativeChecksum (not shipped): a placeholder letter, nothing decoded.
package nativecode.checksum.core.impl;

import hiddenstrings.Placeholder;

public class NativeChecksum {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
