// Stand-in for the protection runtime's string decoder nDakrbce (not shipped): a placeholder letter, nothing decoded.
package aimjgf.fxppw.fpr.mhpxotiodu.tdfzrwqod;

import hiddenstrings.Placeholder;

public class nDakrbce {
    public static int MqQ(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
