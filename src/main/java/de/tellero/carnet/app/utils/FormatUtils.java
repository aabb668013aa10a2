package de.tellero.carnet.app.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates given as text by the backends, read in UTC. */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** The date in pattern, or null when it is missing or does not match. */
    public static Date getDateFromIso8601String(String date, String pattern) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date as the device's short date, or textNoData when it can't be read. */
    public static String getShortDateStringFromIso8601String(String date, String pattern, String textNoData) {
        Date parsed = getDateFromIso8601String(date, pattern);
        return parsed == null ? textNoData : DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(parsed);
    }
}
