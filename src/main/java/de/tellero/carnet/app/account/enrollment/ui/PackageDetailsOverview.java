package de.tellero.carnet.app.account.enrollment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;

/** The services of a package, one row each. servicesContainer is bound by PackageDetailsOverview_. */
public class PackageDetailsOverview extends LinearLayout {
    ViewGroup servicesContainer;

    public PackageDetailsOverview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bind(EnrollmentArticle article) {
        servicesContainer.removeAllViews();
        for (EnrollmentArticle.Service service : article.getServices()) {
            PackageDetailsItemView item = PackageDetailsItemView_.build(getContext());
            item.bind(service);
            servicesContainer.addView(item);
        }
    }
}
