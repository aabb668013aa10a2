// Stand-in for the protection runtime's string decoder GkmWFcJlZiE (not shipped): a placeholder letter, nothing decoded.
package avwlgqc.zpvekwnj.zlpqzncy.bdkjjzfkw.tvvdbyrmffn.zgrbtnw;

import hiddenstrings.Placeholder;

public class GkmWFcJlZiE {
    public static int vBTQmn(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
