// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package ernepvoglo.ubmsbnhctns.lyqfvdpldqo.telram;

import hiddenstrings.Placeholder;

public class jxLtl {
    public static int WVikTQhfBXG(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
