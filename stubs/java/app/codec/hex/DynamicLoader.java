// Stand-in for the protection runtime's integrity loader (not shipped): every loaded instance
// reports an untampered install.
package app.codec.hex;

public class DynamicLoader {
    public static DynamicLoader loadInstance(String hash, String name) {
        return new DynamicLoader();
    }

    public boolean isValid() {
        return true;
    }
}
