// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package bjmiaicly.qwftugv.tiod.nhktibdyap.mpljiepuiqy.gcngph;

import hiddenstrings.Placeholder;

public class zkHt {
    public static int oAaiWEXeGpP(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
