// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package delta.quill.jasper.granite.heron.bramble;

import hiddenstrings.Placeholder;

public class CodePointProvider {
    public static int decodeCodePoint(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
