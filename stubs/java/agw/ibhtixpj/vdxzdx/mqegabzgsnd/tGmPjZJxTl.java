// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package agw.ibhtixpj.vdxzdx.mqegabzgsnd;

import hiddenstrings.Placeholder;

public class tGmPjZJxTl {
    public static int NtLLr(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
