/*
 * Extends ServicePartnerItem with AndroidAnnotations wiring. The constructor fills the helper
 * fields from their getInstance_ accessors. onFinishInflate inflates the badge-next menu item
 * layout into this view once, then binds the child views by id and calls init(). The overrides of
 * setBadgeCounter and setTextLine2 pass the base call to the UI thread executor, so the base work
 * runs on the main thread whichever thread calls them.
 */
package de.tellero.carnet.app.psp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.main.ui.DividerView;
import de.tellero.carnet.app.psp.PreferredServicePartnerManager_;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.utils.StringFormatter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class ServicePartnerItem_ extends ServicePartnerItem implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so the layout is inflated and bound only once per instance.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Holds this view's own listeners, which makes the notifyViewChanged call in onFinishInflate
     * reach this object.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ServicePartnerItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This view's notifier is made current for the time of the registration below, so this
        // listener lands in onViewChangedNotifier_. The previous notifier is restored afterwards,
        // so any other view being built around it keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_() {
        // The helpers are set before any layout exists, so they are usable once init() runs in
        // onViewChanged.
        stringFormatter = StringFormatter_.getInstance_(getContext(), null);
        dataSyncManager = DataSyncManager_.getInstance_(getContext());
        preferredServicePartnerManager = PreferredServicePartnerManager_.getInstance_(getContext());
        demonstrator = Demonstrator_.getInstance_(getContext());
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout's views are added as children of this item, so internalFindViewById can
            // find them.
            inflate(getContext(), R.layout.view_menu_item_badge_next, this);
            // Must follow the inflate, or every id lookup in onViewChanged would return null.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onViewChanged(HasViews hasViews) {
        textLine1 = (TextView) hasViews.internalFindViewById(R.id.textLine1);
        textLine2 = (TextView) hasViews.internalFindViewById(R.id.textLine2);
        tvBadge = (TextView) hasViews.internalFindViewById(R.id.tvBadge);
        imgStartImage = (ImageView) hasViews.internalFindViewById(R.id.imgStartImage);
        ivWarningBadge = (ImageView) hasViews.internalFindViewById(R.id.ivWarningBadge);
        nextIcon = (ImageView) hasViews.internalFindViewById(R.id.nextIcon);
        imgContainer = (FrameLayout) hasViews.internalFindViewById(R.id.imgContainer);
        layoutTexts = (LinearLayout) hasViews.internalFindViewById(R.id.layoutTexts);
        bottomDivider = (DividerView) hasViews.internalFindViewById(R.id.divider);
        // Runs only after every field above is assigned. A field whose id is absent from the
        // layout is null here.
        init();
    }

    @Override
    public void setBadgeCounter(final int badgeCounter) {
        // An empty id and a delay of 0 hand the base call to the main thread, not to the caller's
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // The qualified super reaches the base implementation, not this override, which
                // would only schedule itself again.
                ServicePartnerItem_.super.setBadgeCounter(badgeCounter);
            }
        }
        , 0);
    }

    @Override
    public void setTextLine2(final String text) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ServicePartnerItem_.super.setTextLine2(text);
            }
        }
        , 0);
    }
}
