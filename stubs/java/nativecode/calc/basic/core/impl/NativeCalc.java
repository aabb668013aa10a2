// Stand-in for the protection runtime's string decoder NativeCalc (not shipped): a placeholder letter, nothing decoded.
package nativecode.calc.basic.core.impl;

import hiddenstrings.Placeholder;

public class NativeCalc {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
