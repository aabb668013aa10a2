/*
 * Wires the two-key verification screen at runtime. onCreate reads the optional startType argument
 * and injects the managers and the URL assembler while this fragment's notifier is installed, then
 * restores the previous notifier. onCreateView keeps a view from the parent or inflates the
 * verification layout. onViewCreated fires the notifier, and onViewChanged binds the container and
 * progress indicator and routes cancel, finish and link clicks to the parent class. The nested
 * builder stores startType in the argument bundle that onCreate later reads.
 */
package de.tellero.carnet.app.account.enrollment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.utils.CustomerWebPortalURLAssembler_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnrollmentNKeyVerificationFragment_
        extends EnrollmentNKeyVerificationFragment
        implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args_ = getArguments();
        // A missing bundle or key leaves startType at its default of 0; a bundle holding startType
        // 5 makes the finish button fetch the operation list later.
        if (args_ != null) {
            if (args_.containsKey("startType")) {
                startType = args_.getInt("startType");
            }
        }
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        enrollmentManager = VehicleEnrollmentManager_.getInstance_(getActivity());
        // Unlike the managers, the URL assembler receives this fragment as well as the activity.
        urlAssembler = CustomerWebPortalURLAssembler_.getInstance_(getActivity(), this);
        // Injection and argument reading finish before super.onCreate, so parent code run there
        // sees them.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Lookups before the view exists or after it is destroyed return null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent supplies no view, and not attached to the container
            // here.
            contentView_ = inflater.inflate(R.layout.fragment_nkey_verification, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Dropping these references keeps the destroyed view hierarchy from being held by the
        // fragment.
        verificationContainer = null;
        progressIndicator = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment each time a view is created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EnrollmentNKeyVerificationFragment_.FragmentBuilder_ builder() {
        return new EnrollmentNKeyVerificationFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final<T > T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public final<T > void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        verificationContainer = ((ScrollView) hasViews.internalFindViewById(R.id.verificationContainer));
        // Kept as a plain View, so any view type with this id fits.
        progressIndicator = hasViews.internalFindViewById(R.id.progressIndicator);
        View view_btnCancel = hasViews.internalFindViewById(R.id.btnCancel);
        View view_btnFinish = hasViews.internalFindViewById(R.id.btnFinish);
        View view_tvLink = hasViews.internalFindViewById(R.id.tvLink);
        // Each listener is attached only if its view is in the layout; a missing view is skipped
        // without error.
        if (view_btnCancel != null) {
            view_btnCancel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // onCancel is static in the parent, so no instance is needed for it.
                    EnrollmentNKeyVerificationFragment_.onCancel();
                }

            }
            );
        }
        if (view_btnFinish != null) {
            view_btnFinish.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EnrollmentNKeyVerificationFragment_.this.btnFinish();
                }

            }
            );
        }
        if (view_tvLink != null) {
            view_tvLink.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EnrollmentNKeyVerificationFragment_.this.tvLink();
                }

            }
            );
        }
    }

    public static final class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_ , EnrollmentNKeyVerificationFragment >
    {


        public final FragmentBuilder_ startType(int startType) {
            // Uses the same key that onCreate reads back.
            args.putInt("startType", startType);
            return this;
        }

        @Override
        public final EnrollmentNKeyVerificationFragment build() {
            // The concrete subclass is built so its injection and binding apply.
            EnrollmentNKeyVerificationFragment_ fragment_ = new EnrollmentNKeyVerificationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
