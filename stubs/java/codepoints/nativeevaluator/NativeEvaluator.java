// Stand-in for the protection runtime's string decoder NativeEvaluator (not shipped): a placeholder letter, nothing decoded.
package codepoints.nativeevaluator;

import hiddenstrings.Placeholder;

public class NativeEvaluator {
    public static int codePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
