/*
 * Inflates the package details item layout and binds its service name and description text views.
 * Views made in code come from build, which calls onFinishInflate itself because no layout
 * inflater will. Views declared in XML use the public constructor and get onFinishInflate from the
 * framework.
 */
package de.tellero.carnet.app.account.enrollment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class PackageDetailsItemView_ extends PackageDetailsItemView implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private PackageDetailsItemView_(Context context) {
        super(context);
        init_();

    }

    /**
     * The alreadyInflated_ flag makes any later onFinishInflate call skip the inflate and go
     * straight to the superclass.
     */
    public static PackageDetailsItemView build(Context context) {
        PackageDetailsItemView_ view = new PackageDetailsItemView_(context);
        view.onFinishInflate();
        return view;
    }

    public PackageDetailsItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();

    }


    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_package_details_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();

    }

    /**
     * Registers this view on its own notifier and restores the previous current notifier, so the
     * later notifyViewChanged call reaches onViewChanged on this view.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvServiceName = (TextView) hasViews.internalFindViewById(R.id.tvServiceName);
        tvServiceDescription = (TextView) hasViews.internalFindViewById(R.id.tvServiceDescription);

    }

}
