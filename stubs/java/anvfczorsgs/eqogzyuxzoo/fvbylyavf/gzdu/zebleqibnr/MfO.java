// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package anvfczorsgs.eqogzyuxzoo.fvbylyavf.gzdu.zebleqibnr;

import hiddenstrings.Placeholder;

public class MfO {
    public static int lamOZFahPb(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
