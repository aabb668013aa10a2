package de.tellero.carnet.app;

import android.os.Environment;

import de.tellero.carnet.app.utils.L;

import java.io.File;

/**
 * Removes what older app versions left on the shared storage: a folder named after the package
 * at the storage's top level. Runs off the main thread.
 */
public class LeagacyResourceCleaner implements Runnable {
    private final String packageName;

    public LeagacyResourceCleaner(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void run() {
        File legacyDir = new File(Environment.getExternalStorageDirectory(), packageName);
        if (legacyDir.exists()) {
            L.d("Removing legacy resources in %s", legacyDir);
            delete(legacyDir);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
