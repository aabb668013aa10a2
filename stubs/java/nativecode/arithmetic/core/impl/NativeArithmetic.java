// Stand-in for the protection runtime's string decoder NativeArithmetic (not shipped): a placeholder letter, nothing decoded.
package nativecode.arithmetic.core.impl;

import hiddenstrings.Placeholder;

public class NativeArithmetic {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
