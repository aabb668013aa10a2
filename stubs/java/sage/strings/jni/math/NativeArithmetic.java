// Stand-in for the protection runtime's string decoder NativeArithmetic (not shipped): a placeholder letter, nothing decoded.
package sage.strings.jni.math;

import hiddenstrings.Placeholder;

public class NativeArithmetic {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
