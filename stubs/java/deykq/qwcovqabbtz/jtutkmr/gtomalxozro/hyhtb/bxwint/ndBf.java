// Stand-in for the protection runtime's string decoder ndBf (not shipped): a placeholder letter, nothing decoded.
package deykq.qwcovqabbtz.jtutkmr.gtomalxozro.hyhtb.bxwint;

import hiddenstrings.Placeholder;

public class ndBf {
    public static int vWqy(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
