// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package frrzv.gdbceot.tiytbulpnj.pnzst.foa.oip;

import hiddenstrings.Placeholder;

public class MszQvXfp {
    public static int lfTWRAd(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
