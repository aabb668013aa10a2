package de.tellero.carnet.app.base.ui;

import android.content.Context;

import java.util.Locale;

/**
 * The units values are shown in: Fahrenheit and miles where the device's region uses them,
 * Celsius and kilometers elsewhere.
 */
public class UnitSpec {
    Context context;

    private String country() {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }

    public boolean isCelsius() {
        return !Locale.US.getCountry().equals(country());
    }

    public boolean isKilometerMetrics() {
        String country = country();
        return !Locale.US.getCountry().equals(country) && !Locale.UK.getCountry().equals(country);
    }
}
