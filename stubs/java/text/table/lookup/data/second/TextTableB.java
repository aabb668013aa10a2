// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package text.table.lookup.data.second;

import hiddenstrings.Placeholder;

public class TextTableB {
    public static int lookup(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
