package de.tellero.carnet.app.account.enrollment.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;


import com.seat.connectedcar.mod2connectapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageIndicatorTest {

    private static int iconOf(PageIndicator indicator, int index) {
        return shadowOf(((ImageView) indicator.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    private static PageIndicator inflated() {
        PageIndicator_ indicator = new PageIndicator_(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        indicator.onFinishInflate();
        return indicator;
    }

    @Test
    public void showsTheActiveStepOfFourAndTheOthersAsNext() {
        PageIndicator indicator = inflated();
        assertEquals(R.drawable.icn_step01_c03, iconOf(indicator, 0));

        indicator.setActivePage(4, 4);

        assertEquals(R.drawable.icn_step04_c03, iconOf(indicator, 3));
        assertEquals(R.drawable.icn_step_next, iconOf(indicator, 0));
        assertEquals(View.VISIBLE, indicator.getChildAt(3).getVisibility());
    }

    @Test
    public void hidesStepsBeyondTheNumberOfPagesAndFollowsTheTheme() {
        PageIndicator indicator = inflated();
        indicator.setBubbleBackgroundTheme(PageIndicator.BUBBLE_BACKGROUND_THEME_DARK_BLUE);

        indicator.setActivePage(2, 3);

        assertEquals(R.drawable.icn_step02_c01, iconOf(indicator, 1));
        assertEquals(View.GONE, indicator.getChildAt(3).getVisibility());
        assertEquals(View.VISIBLE, indicator.getChildAt(2).getVisibility());
    }
}
