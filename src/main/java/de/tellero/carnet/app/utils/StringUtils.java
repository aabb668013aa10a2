package de.tellero.carnet.app.utils;

/**
 * String checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean notEmpty(final String value) {
        return value != null && !value.isEmpty();
    }

    /** The text with the characters from start (inclusive) to end (exclusive) in bold. */
    public static android.text.SpannableString createBoldTextSpan(final String text, final int start, final int end) {
        final android.text.SpannableString span = new android.text.SpannableString(text);
        span.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
