// Stand-in for the protection runtime's registry of loaded native libraries (not shipped): keeps
// each registered library's payload by name.
package app.nativelib.registry;

import java.util.HashMap;
import java.util.Map;

public class LibraryRegistry {
    private static final LibraryRegistry INSTANCE = new LibraryRegistry();
    private final Map<String, byte[]> libraries = new HashMap<>();

    public static LibraryRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void registerLibrary(String name, byte[] payload) {
        libraries.put(name, payload);
    }
}
