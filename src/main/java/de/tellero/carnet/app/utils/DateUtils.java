package de.tellero.carnet.app.utils;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    /** The whole years from now until date (negative for a past date). */
    public static int calculateYearUntilDate(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar until = Calendar.getInstance();
        until.setTime(date);
        int years = until.get(Calendar.YEAR) - now.get(Calendar.YEAR);
        now.add(Calendar.YEAR, years);
        if (years > 0 && now.after(until)) {
            years--;
        } else if (years < 0 && now.before(until)) {
            years++;
        }
        return years;
    }
}
