package guard.core.runtime.device.integrity.check;

import common.annotation.marker.Generated;

@Generated
public class IntegrityNative {
    static {
        System.loadLibrary("Android.modapp.coreNative");
    }

    public native int gZQqQo(int value, StringBuilder builder);

    public native boolean drftfeyAu(int value, StringBuilder builder);

    public native boolean jpGXnoTih(StringBuilder builder);
}
