// Stand-in for the protection runtime's string decoder CodePointFetcher (not shipped): a placeholder letter, nothing decoded.
package obfuscation.runtime.fetcher;

import hiddenstrings.Placeholder;

public class CodePointFetcher {
    public static int decode(int a, int b, int c, int d) {
        return Placeholder.letter(a, b, c, d);
    }
}
