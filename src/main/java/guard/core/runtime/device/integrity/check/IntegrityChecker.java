package guard.core.runtime.device.integrity.check;

import android.content.pm.PackageManager;

import common.annotation.marker.Generated;

@Generated
public class IntegrityChecker {
    public static final int FLAG_BIT_1 = 1;
    public static final int FLAG_BIT_128 = 128;
    public static final int FLAG_BIT_16 = 16;
    public static final int FLAG_BIT_2 = 2;
    public static final int FLAG_BIT_256 = 256;
    public static final int FLAG_BIT_32 = 32;
    public static final int FLAG_BIT_4 = 4;
    public static final int FLAG_BIT_512 = 512;
    public static final int FLAG_BIT_64 = 64;
    public static final int FLAG_BIT_8 = 8;
    private static final int MODE_FIRST = 1;
    private static final int MODE_SECOND = 2;
    private static final int NONE = 0;
    public static final int OK_RESULT = 0;
    private IntegrityNative nativeChecker = new IntegrityNative();
    private PackageManager packageManager;

    public boolean verifyBuilder(StringBuilder builder) {
        return nativeChecker.jpGXnoTih(builder);
    }

    public IntegrityChecker(PackageManager manager) {
        this.packageManager = manager;
    }

    private int checkIntegrity(boolean isStrictCheck, StringBuilder sb) {
        int resultMode = PackageVerifier.verifyPackage(this.packageManager, sb, isStrictCheck, this);
        if (isValid(resultMode, null) && sb == null) {
            return resultMode;
        }
        int nativeResult = nativeCheck(0, sb);
        int nativeMode = nativeResult >> 10;
        int javaMode = resultMode >> 10;
        int maxMode = nativeMode > javaMode ? nativeMode : javaMode;
        // Low 10 bits of both results are merged, the higher mode (bits above 10) wins,
        // and any disagreement between the two checks sets flags 2 and 4.
        int combinedResult = (resultMode | nativeResult) & 1023 | maxMode << 10;
        if (nativeMode != javaMode) {
            combinedResult |= MODE_SECOND | 4;
        }
        return (nativeResult & 1) != (resultMode & 1) ? combinedResult | MODE_SECOND | 4 : combinedResult;
    }

    private int nativeCheck(int i, StringBuilder sb) {
        return this.nativeChecker.gZQqQo(i, sb);
    }

    public int verifyStrict(StringBuilder sb) {
        return checkIntegrity(true, sb);
    }

    public boolean verify(StringBuilder sb) {
        return isValid(checkIntegrity(false, sb), sb);
    }

    public final boolean isValid(int i, StringBuilder sb) {
        return this.nativeChecker.drftfeyAu(i, sb);
    }
}
