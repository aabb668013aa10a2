package de.tellero.carnet.app.account.enrollment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;

/** One service of a package: its name and description. Fields are bound by PackageDetailsItemView_. */
public class PackageDetailsItemView extends LinearLayout {
    TextView tvServiceName;
    TextView tvServiceDescription;

    public PackageDetailsItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PackageDetailsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bind(EnrollmentArticle.Service service) {
        tvServiceName.setText(service.name);
        tvServiceDescription.setText(service.description);
    }
}
