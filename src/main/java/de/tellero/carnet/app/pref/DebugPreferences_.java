package de.tellero.carnet.app.pref;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

/**
 * Developer switches, one SharedPreferences file apart from the app's settings.
 */
public final class DebugPreferences_ extends SharedPreferencesHelper {

    public DebugPreferences_(Context context) {
        super(context.getSharedPreferences("DebugPreferences", 0));
    }

    public BooleanPrefField useE2e() {
        return booleanField("useE2e", true);
    }

    public BooleanPrefField featureToggleUseVtan1() {
        return booleanField("featureToggleUseVtan1", false);
    }

    public BooleanPrefField hasSecureElement() {
        return booleanField("hasSecureElement", true);
    }

    public BooleanPrefField isCardletInstalled() {
        return booleanField("isCardletInstalled", true);
    }

    public BooleanPrefField hasTrustedExecutionEnvironment() {
        return booleanField("hasTrustedExecutionEnvironment", true);
    }

    public BooleanPrefField isTrustletInstalled() {
        return booleanField("isTrustletInstalled", true);
    }

    public BooleanPrefField hasTeeUpdateCheckError() {
        return booleanField("hasTeeUpdateCheckError", false);
    }

    public BooleanPrefField hasTeeUpdateError() {
        return booleanField("hasTeeUpdateError", false);
    }

    public BooleanPrefField hasTeeInstallError() {
        return booleanField("hasTeeInstallError", false);
    }

    public BooleanPrefField hasTuiError() {
        return booleanField("hasTuiError", false);
    }

    public BooleanPrefField hasTeeDeleteError() {
        return booleanField("hasTeeDeleteError", false);
    }

    public BooleanPrefField useMockHardware() {
        return booleanField("useMockHardware", false);
    }
}
