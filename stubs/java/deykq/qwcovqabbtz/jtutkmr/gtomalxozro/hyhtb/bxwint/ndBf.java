// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package deykq.qwcovqabbtz.jtutkmr.gtomalxozro.hyhtb.bxwint;

import hiddenstrings.Placeholder;

public class ndBf {
    public static int vWqy(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
