// Stand-in for the protection runtime's Java-side package verification (not shipped): reports an
// untampered install (IntegrityChecker.OK_RESULT).
package guard.core.runtime.device.integrity.check;

import android.content.pm.PackageManager;

public class PackageVerifier {
    public static int verifyPackage(PackageManager packageManager, StringBuilder builder, boolean strict, IntegrityChecker checker) {
        return IntegrityChecker.OK_RESULT;
    }
}
