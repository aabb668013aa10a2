package de.tellero.carnet.app.main.overview.menu.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.tellero.carnet.app.main.ui.DividerView;
import de.tellero.carnet.app.sync.DataSyncManager;
import de.tellero.carnet.app.utils.StringFormatter;

import org.greenrobot.eventbus.EventBus;

/**
 * A menu row: an icon, two lines of text, a badge with a count, a warning badge and the icon on
 * the right. While it is attached to a window the row receives the bus events its subclass
 * subscribes to.
 */
public class MenuItemBadgeView extends LinearLayout {

    private static final String IN_SYNC_TEXT = "\u2026";

    protected TextView textLine1;
    protected TextView textLine2;
    protected TextView tvBadge;
    protected ImageView imgStartImage;
    protected ImageView ivWarningBadge;
    protected ImageView nextIcon;
    protected LinearLayout layoutTexts;
    protected DividerView bottomDivider;
    protected DataSyncManager dataSyncManager;
    protected StringFormatter stringFormatter;

    public MenuItemBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the count in the badge; no badge for 0. */
    public void setBadgeCounter(int count) {
        tvBadge.setText(String.valueOf(count));
        tvBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** The second line; empty for null. */
    public void setTextLine2(String text) {
        textLine2.setText(text);
    }

    /** While the row's data is being synchronised, the second line shows that it is on its way. */
    public void setInSyncState() {
        setTextLine2(IN_SYNC_TEXT);
    }

    public void setPrincipalIconVisibility(int visibility) {
        imgStartImage.setVisibility(visibility);
    }

    public void setRightIcon(int drawableResId) {
        nextIcon.setImageResource(drawableResId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
