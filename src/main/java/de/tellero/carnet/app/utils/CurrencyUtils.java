package de.tellero.carnet.app.utils;

import java.util.Currency;
import java.util.Locale;

/** The symbol of a currency and where it stands beside an amount, in the device's locale. */
public final class CurrencyUtils {

    private CurrencyUtils() {
    }

    /** The currency's symbol; the code as given when it names no known currency. */
    public static String createCurrencySymbolOrDefault(String currencyCode) {
        try {
            return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
        } catch (RuntimeException e) {
            return currencyCode == null ? "" : currencyCode;
        }
    }

    /** 1 when the locale puts the symbol in front of the amount, else 0 (after it). */
    public static int getCurrencyAlignment(String currencyCode) {
        String symbol = createCurrencySymbolOrDefault(currencyCode);
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(Locale.getDefault());
        try {
            format.setCurrency(Currency.getInstance(currencyCode));
        } catch (RuntimeException ignored) {
            // an unknown currency keeps the locale's own
        }
        return !symbol.isEmpty() && format.format(0).trim().startsWith(symbol) ? 1 : 0;
    }
}
