package de.tellero.carnet.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Helpers around the device the app runs on.
 */
public final class AndroidUtils {

    /**
     * Gives the name the user gave the device, or null where the device keeps none.
     */
    public interface DeviceNameProvider {
        String provideDeviceName();
    }

    private static DeviceNameProvider deviceNameProvider;

    private AndroidUtils() {
    }

    public static void setDeviceNameProvider(DeviceNameProvider provider) {
        deviceNameProvider = provider;
    }

    /**
     * The user's name for the device; the maker and model where none is set.
     */
    public static String getDeviceName() {
        String name = deviceNameProvider != null ? deviceNameProvider.provideDeviceName() : null;
        return TextUtils.isEmpty(name) ? Build.MANUFACTURER + " " + Build.MODEL : name;
    }

    public static Locale getDeviceLocale() {
        return Locale.getDefault();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
