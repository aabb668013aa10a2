// Stand-in for the protection runtime's string decoder zkHt (not shipped): a placeholder letter, nothing decoded.
package bjmiaicly.qwftugv.tiod.nhktibdyap.mpljiepuiqy.gcngph;

import hiddenstrings.Placeholder;

public class zkHt {
    public static int oAaiWEXeGpP(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
