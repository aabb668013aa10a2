/*
 * Wires dependencies and child views into the service-partner map view. The constructor runs
 * init_, which sets the preferences and location manager and registers this view as a view-changed
 * listener under its own notifier. The first onFinishInflate inflates the map container layout
 * into this view and fires that notifier. The notifier then calls onViewChanged, which looks up
 * the container views and the location button and hooks the button's click to
 * onMyLocationButtonClick.
 */
package de.tellero.carnet.app.psp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.main.LocationManager_;
import de.tellero.carnet.app.pref.AppPreferences_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class PreferredServicePartnerMapView_
        extends PreferredServicePartnerMapView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Makes sure the container layout is inflated and views are bound only once, even if
     * onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    public PreferredServicePartnerMapView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // Makes this view's notifier the current one, so the registration on the next lines goes
        // to it rather than to another view's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        preferences = new AppPreferences_(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        locationManager = LocationManager_.getInstance_(getContext());
        // Puts back whatever notifier was current before, so other views being set up are not
        // affected.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.a_view_map_container, this);
            // Calls onViewChanged through the listener registered in init_, which fills the view
            // fields from the layout just inflated.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass finish-inflate step runs only after the child layout exists and the
        // fields are bound.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; T is fixed by the caller's target type, so a wrong view type
        // fails with ClassCastException where the result is used.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mapContainer = (LinearLayout) hasViews.internalFindViewById(R.id.mapContainer);
        mapPaddingContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.mapPaddingContainer);
        btnMyLocation = (ImageButton) hasViews.internalFindViewById(R.id.btnMapMyLocation);
        // If the layout has no such button, no click handler is attached.
        if (btnMyLocation != null) {
            btnMyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMyLocationButtonClick();
                }
            });
        }
    }
}
