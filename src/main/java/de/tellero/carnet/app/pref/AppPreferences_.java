package de.tellero.carnet.app.pref;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * The app's stored settings, one SharedPreferences file.
 */
public final class AppPreferences_ extends SharedPreferencesHelper {

    public AppPreferences_(Context context) {
        super(context.getSharedPreferences("AppPreferences", 0));
    }

    public AppPreferences_.AppPreferencesEditor_ edit() {
        return new AppPreferences_.AppPreferencesEditor_(getSharedPreferences());
    }

    public BooleanPrefField isAnalyticsAllowed() {
        return booleanField("isAnalyticsAllowed", false);
    }

    public BooleanPrefField cookiesDecision() {
        return booleanField("cookiesDecision", false);
    }

    public BooleanPrefField useOperationModeVtan1() {
        return booleanField("useOperationModeVtan1", false);
    }

    public BooleanPrefField checkFromSettings() {
        return booleanField("checkFromSettings", false);
    }

    public BooleanPrefField checkFromSetup() {
        return booleanField("checkFromSetup", false);
    }

    public BooleanPrefField isFullSetupDone() {
        return booleanField("isFullSetupDone", false);
    }

    public BooleanPrefField wasDeviceReadyScreenShown() {
        return booleanField("wasDeviceReadyScreenShown", false);
    }

    public StringPrefField pspSetDialogDoNotAskAgainListString() {
        return stringField("pspSetDialogDoNotAskAgainListString", "");
    }

    public StringPrefField alreadySeenDealerScheduleDialogListString() {
        return stringField("alreadySeenDealerScheduleDialogListString", "");
    }

    public static final class AppPreferencesEditor_ extends EditorHelper<AppPreferences_.AppPreferencesEditor_> {

        AppPreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<AppPreferences_.AppPreferencesEditor_> pspSetDialogDoNotAskAgainListString() {
            return stringField("pspSetDialogDoNotAskAgainListString");
        }

        public StringPrefEditorField<AppPreferences_.AppPreferencesEditor_> alreadySeenDealerScheduleDialogListString() {
            return stringField("alreadySeenDealerScheduleDialogListString");
        }
    }
}
