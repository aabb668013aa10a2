package app.error;

import android.content.Context;

// The payload provider that NativeLibraryLoader hands to NativeLibLoader.loadLibraryFromSource
// (implemented by aPIxRKhkvE); it also holds the application context for the native runtime.
public abstract class ContextHolder {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public abstract byte[] encodePayload();
}
