// Stand-in for the protection runtime's string decoder tGmPjZJxTl (not shipped): a placeholder letter, nothing decoded.
package agw.ibhtixpj.vdxzdx.mqegabzgsnd;

import hiddenstrings.Placeholder;

public class tGmPjZJxTl {
    public static int NtLLr(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
