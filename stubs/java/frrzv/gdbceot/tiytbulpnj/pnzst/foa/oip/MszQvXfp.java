// Stand-in for the protection runtime's string decoder MszQvXfp (not shipped): a placeholder letter, nothing decoded.
package frrzv.gdbceot.tiytbulpnj.pnzst.foa.oip;

import hiddenstrings.Placeholder;

public class MszQvXfp {
    public static int lfTWRAd(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
