// Stand-in for a string decoder of the protection runtime (not shipped): placeholder letters.
package avwlgqc.zpvekwnj.zlpqzncy.bdkjjzfkw.tvvdbyrmffn.zgrbtnw;

import hiddenstrings.Placeholder;

public class GkmWFcJlZiE {
    public static int vBTQmn(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
