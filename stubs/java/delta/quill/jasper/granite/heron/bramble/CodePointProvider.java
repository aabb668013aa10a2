// Stand-in for the protection runtime's string decoder CodePointProvider (not shipped): a placeholder letter, nothing decoded.
package delta.quill.jasper.granite.heron.bramble;

import hiddenstrings.Placeholder;

public class CodePointProvider {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
