package de.tellero.carnet.app.alerts.base.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * A text whose placeholder is replaced by a link; tapping the link posts the given event.
 */
public class SpannableTextWithLink extends SpannableStringBuilder {

    public SpannableTextWithLink(String text, String placeholder, String linkText, final int linkColor, final Object clickEvent) {
        super(text);
        int start = text.indexOf(placeholder);
        if (start >= 0) {
            replace(start, start + placeholder.length(), linkText);
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    EventBus.getDefault().post(clickEvent);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(linkColor);
                }
            }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
