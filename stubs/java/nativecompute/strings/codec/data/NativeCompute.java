// Stand-in for the protection runtime's string decoder NativeCompute (not shipped): a placeholder letter, nothing decoded.
package nativecompute.strings.codec.data;

import hiddenstrings.Placeholder;

public class NativeCompute {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
