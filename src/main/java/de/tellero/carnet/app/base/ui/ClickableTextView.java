package de.tellero.carnet.app.base.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import de.tellero.carnet.app.base.ui.dialog.helper.BaseClickableSpan;

/** A text with one clickable part. */
public class ClickableTextView extends TextView {

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text with linkPart clickable; a linkPart that the text does not hold is shown after
     * it.
     */
    public void setText(String text, String linkPart, BaseClickableSpan clickableSpan) {
        String shown = text.contains(linkPart) ? text : text + " " + linkPart;
        int start = shown.lastIndexOf(linkPart);
        SpannableString spannable = new SpannableString(shown);
        spannable.setSpan(clickableSpan, start, start + linkPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
