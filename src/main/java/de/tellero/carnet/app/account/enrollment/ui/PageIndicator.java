/*
 * Shows a row of step bubbles: the active step gets a numbered icon and every other child gets a
 * generic next-step icon. The start page and bubble theme come from XML attributes. init,
 * setBubbleBackgroundTheme and setActivePage all redraw through updateUI, which expects every
 * child to be an ImageView.
 */
package de.tellero.carnet.app.account.enrollment.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import de.tellero.carnet.app.R;
import de.tellero.carnet.app.utils.L;

public class PageIndicator extends LinearLayout {

    /**
     * Any value other than BUBBLE_BACKGROUND_THEME_LIGHT_BLUE, not only DARK_BLUE, selects the
     * _c01 icon set in getNumberIconForIndex.
     */
    public static final int BUBBLE_BACKGROUND_THEME_LIGHT_BLUE = 0;
    public static final int BUBBLE_BACKGROUND_THEME_DARK_BLUE = 1;

    private int bubbleBackgroundTheme;
    private int activePage;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator_);
        // Defaults to 1 when the attribute is missing, which becomes index 0 after the decrement
        // below. A value of 0 gives -1, so no child shows a number.
        activePage = a.getInt(R.styleable.PageIndicator__pageIndicatorPage, 1);

        bubbleBackgroundTheme = a.getInt(R.styleable.PageIndicator__pageIndicatorBubbleTheme, BUBBLE_BACKGROUND_THEME_LIGHT_BLUE);

        // Recycled right after both reads because a TypedArray must not be used once it has been
        // returned.
        a.recycle();
        // internal counter is 0-based!
        activePage--;
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
    }

    /**
     * Has an effect only once children exist, since updateUI loops over them.
     */
    void init() {
        updateUI();
    }

    public void setBubbleBackgroundTheme(int theme) {
        bubbleBackgroundTheme = theme;
        updateUI();
    }

    /**
     * ap is 1-based. Up to 4 pages are accepted. Otherwise the call only logs, and the
     * state and visibility stay unchanged.
     */
    public void setActivePage(int ap, int numberOfPages) {
        if(numberOfPages <= 4) {
            activePage = ap - 1;
            for (int i=0; i< getChildCount(); i++) {
                // Hides each child whose index is numberOfPages or higher. For setActivePage(2,
                // 3), activePage becomes 1 and the fourth child, at index 3, is set to GONE.
                if (i > (numberOfPages)-1) {
                    getChildAt(i).setVisibility(GONE);
                }
            }
            updateUI();
            setVisibility(VISIBLE);
        } else {
            L.e("PageIndicator currently supports up to 4 steps! numberOfPages = "+ String.valueOf(numberOfPages));
        }
    }

    private void updateUI() {
        for (int i=0; i< getChildCount(); i++) {
            // The cast throws ClassCastException if a child is not an ImageView.
            ImageView child = (ImageView) getChildAt(i);
            if (i == activePage) {
                updateIcon(child, getNumberIconForIndex(i));
            } else {
                updateIcon(child, com.seat.connectedcar.mod2connectapp.R.drawable.icn_step_next);
            }
        }
    }

    private @DrawableRes int getNumberIconForIndex(int idx) {

        // only support 4 steps currently
        switch(idx) {
            // Indexes 0 to 3 map to step icons one to four, using _c03 for the light blue theme
            // and _c01 otherwise. Any other index falls through to the generic next icon.
            case 0: {
                if(bubbleBackgroundTheme == BUBBLE_BACKGROUND_THEME_LIGHT_BLUE) {
                    return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step01_c03;
                } else {
                    return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step01_c01;
                }
            }
            case 1: {
                if(bubbleBackgroundTheme == BUBBLE_BACKGROUND_THEME_LIGHT_BLUE) {
                    return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step02_c03;
                } else {
                    return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step02_c01;
                }
            }
            case 2: {
                if(bubbleBackgroundTheme == BUBBLE_BACKGROUND_THEME_LIGHT_BLUE) {
                    return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step03_c03;
                } else {
                    return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step03_c01;
                }
            }
            case 3: {
                if(bubbleBackgroundTheme == BUBBLE_BACKGROUND_THEME_LIGHT_BLUE) {
                    return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step04_c03;
                } else {
                    return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step04_c01;
                }
            }
            default:{
                return com.seat.connectedcar.mod2connectapp.R.drawable.icn_step_next;
            }
        }
    }

    private void updateIcon(ImageView v, @DrawableRes int icon) {
        // ContextCompat.getDrawable loads the resource through this view's context.
        v.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
    }

}
