// Stand-in helper for the protection runtime's string decoders (not shipped): every decoder stand-in
// answers a placeholder lowercase letter, the same one the native stand-in library gives, so a hidden
// string comes out as a stable nonsense word of the same length. Nothing is decoded.
package hiddenstrings;

public final class Placeholder {
    private Placeholder() {
    }

    public static int letter(int a, int b, int c, int d) {
        return 'a' + Integer.remainderUnsigned(a ^ b ^ c ^ d, 26);
    }
}
