// Stand-in for the protection runtime's string decoder CodePointEvaluator (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.strings.evaluator;

import hiddenstrings.Placeholder;

public class CodePointEvaluator {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
