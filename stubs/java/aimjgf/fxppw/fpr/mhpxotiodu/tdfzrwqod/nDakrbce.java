// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package aimjgf.fxppw.fpr.mhpxotiodu.tdfzrwqod;

import hiddenstrings.Placeholder;

public class nDakrbce {
    public static int MqQ(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
