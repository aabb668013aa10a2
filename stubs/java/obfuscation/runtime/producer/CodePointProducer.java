// Stand-in for the protection runtime's string decoder CodePointProducer (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.producer;

import hiddenstrings.Placeholder;

public class CodePointProducer {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
