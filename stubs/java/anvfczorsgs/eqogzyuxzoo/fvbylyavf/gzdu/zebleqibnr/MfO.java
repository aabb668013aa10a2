// Stand-in for the protection runtime's string decoder MfO (not shipped): a placeholder letter, nothing decoded.
package anvfczorsgs.eqogzyuxzoo.fvbylyavf.gzdu.zebleqibnr;

import hiddenstrings.Placeholder;

public class MfO {
    public static int lamOZFahPb(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
