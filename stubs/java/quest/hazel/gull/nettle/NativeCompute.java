// Stand-in for the protection runtime's string decoder NativeCompute (not shipped): a placeholder letter, nothing decoded.
package quest.hazel.gull.nettle;

import hiddenstrings.Placeholder;

public class NativeCompute {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
