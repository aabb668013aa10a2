package de.tellero.carnet.app.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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

    public static String getDeviceLocaleAsString() {
        return getDeviceLocale().toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isGPSEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isMinimumAndroidVersionM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Opens url in the device's browser. */
    public static void openExternalLink(Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the device's mail app with a message to address. */
    /** Hides the soft keyboard shown for the view's window. */
    public static void closeKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void openEmailApp(Context context, String address) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:" + address));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the ID account page of the stage ("seatId.url.<stage>" in the settings) in the browser. */
    public static void openSeatId(Context context, de.tellero.carnet.app.state.Stage stage) {
        openExternalLink(context, Configuration.get("seatId.url." + stage.getName()));
    }
}
