/*
 * Extends ServicePartnerMapView with AndroidAnnotations wiring. The constructor sets the
 * preferences and location manager fields. onFinishInflate inflates the map container layout into
 * this view once. It then binds the map container views and sends my-location button clicks to
 * onMyLocationButtonClick.
 */
package de.tellero.carnet.app.psp.ui;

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

public class ServicePartnerMapView_ extends ServicePartnerMapView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ServicePartnerMapView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes this view's notifier current while it registers itself, then restores the previous
        // one, so the listener is tied to this instance only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_() {
        // A fresh AppPreferences_ is created for each view, while the location manager comes from
        // its getInstance_ accessor.
        preferences = new AppPreferences_(getContext());
        locationManager = LocationManager_.getInstance_(getContext());
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.a_view_map_container, this);
            // Binds the fields only after the layout's children exist.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onViewChanged(HasViews hasViews) {
        mapContainer = (LinearLayout) hasViews.internalFindViewById(R.id.mapContainer);
        mapPaddingContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.mapPaddingContainer);
        btnMyLocation = (ImageButton) hasViews.internalFindViewById(R.id.btnMapMyLocation);
        // If the layout has no btnMapMyLocation view, no click handler is attached and no
        // exception is thrown.
        if (btnMyLocation != null) {
            btnMyLocation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The outer-class qualifier is needed because plain this here is the anonymous
                    // listener.
                    ServicePartnerMapView_.this.onMyLocationButtonClick();
                }
            });
        }
    }
}
