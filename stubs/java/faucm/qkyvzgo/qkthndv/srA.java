// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package faucm.qkyvzgo.qkthndv;

import hiddenstrings.Placeholder;

public class srA {
    public static int zfYtc(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
