package de.tellero.carnet.app.main.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A thin line between rows; an indented divider starts where the row's text starts.
 */
public class DividerView extends View {

    private static final int INDENT_DP = 48;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setIndentDivider(boolean indent) {
        int indentPx = indent ? (int) (INDENT_DP * getResources().getDisplayMetrics().density) : 0;
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMarginStart(indentPx);
            requestLayout();
        }
    }
}
