/*
 * Concrete ServicePartnerChannel that wires in its dependencies, inflates its layout and binds its
 * views. The constructor fills the manager fields from their singletons while its own notifier is
 * installed, and registers itself as the listener. onFinishInflate then inflates the badge layout
 * into this view once and notifies, which calls onViewChanged. onViewChanged looks up each child
 * by id and runs init last. setBadgeCounter and setTextLine2 are routed through UiThreadExecutor,
 * so their work runs on the main thread.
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

import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.main.ui.DividerView;
import de.tellero.carnet.app.psp.PreferredServicePartnerManager_;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.utils.StringFormatter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class ServicePartnerChannel_
    extends ServicePartnerChannel
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ServicePartnerChannel_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installing this view's notifier before registering ties onViewChanged to this view's own
        // inflation. Restoring the previous notifier at the end leaves any outer view's notifier
        // as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        stringFormatter = StringFormatter_.getInstance_(getContext(), null);
        dataSyncManager = DataSyncManager_.getInstance_(getContext());
        preferredServicePartnerManager = PreferredServicePartnerManager_.getInstance_(getContext());
        demonstrator = Demonstrator_.getInstance_(getContext());
        accountManager = AccountManagerFactory.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated and bound a second time if onFinishInflate
        // is called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_menu_item_badge_next, this);
            // Notifying after inflation triggers onViewChanged and therefore init, so the child
            // views exist before init touches them.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Lets onViewChanged look up children through the HasViews interface.
        return findViewById(id);
    }

    @Override
	public void onViewChanged(HasViews hasViews) {
        textLine1 = ((TextView) hasViews.internalFindViewById(R.id.textLine1));
        textLine2 = ((TextView) hasViews.internalFindViewById(R.id.textLine2));
        tvBadge = ((TextView) hasViews.internalFindViewById(R.id.tvBadge));
        imgStartImage = ((ImageView) hasViews.internalFindViewById(R.id.imgStartImage));
        ivWarningBadge = ((ImageView) hasViews.internalFindViewById(R.id.ivWarningBadge));
        nextIcon = ((ImageView) hasViews.internalFindViewById(R.id.nextIcon));
        imgContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.imgContainer));
        layoutTexts = ((LinearLayout) hasViews.internalFindViewById(R.id.layoutTexts));
        bottomDivider = ((DividerView) hasViews.internalFindViewById(R.id.divider));
        // init runs only after every view field that it and updateState use has been assigned.
        init();
    }

    @Override
	public void setBadgeCounter(final int counter) {
        // The work is posted to the main thread with no delay under an empty id. Calling super
        // inside the runnable reaches the base implementation, so this override is not re-entered.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public final void run() {
                ServicePartnerChannel_.super.setBadgeCounter(counter);
            }
        }, 0L);
    }

    @Override
	public void setTextLine2(final String text) {
        // Uses the same routing as setBadgeCounter, so the text changes made by updateState also
        // run on the main thread; the final parameter carries the text into the runnable.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public final void run() {
                ServicePartnerChannel_.super.setTextLine2(text);
            }
        }, 0L);
    }

}
