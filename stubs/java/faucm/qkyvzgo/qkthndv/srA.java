// Stand-in for the protection runtime's string decoder srA (not shipped): a placeholder letter, nothing decoded.
package faucm.qkyvzgo.qkthndv;

import hiddenstrings.Placeholder;

public class srA {
    public static int zfYtc(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
