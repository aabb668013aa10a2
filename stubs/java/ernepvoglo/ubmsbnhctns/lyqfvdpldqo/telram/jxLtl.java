// Stand-in for the protection runtime's string decoder jxLtl (not shipped): a placeholder letter, nothing decoded.
package ernepvoglo.ubmsbnhctns.lyqfvdpldqo.telram;

import hiddenstrings.Placeholder;

public class jxLtl {
    public static int WVikTQhfBXG(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
