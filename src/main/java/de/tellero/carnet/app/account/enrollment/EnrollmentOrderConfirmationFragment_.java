/*
 * Wires the order confirmation screen at runtime. onCreate reads the two confirmation flags from
 * the arguments and injects the data sync, analytics and enrollment managers while this fragment's
 * notifier is installed. onCreateView keeps a view from the parent or inflates the confirmation
 * layout, and onViewCreated fires the notifier. onViewChanged then binds the code text,
 * confirmation text and article list, hooks the confirm button, and runs the parent's afterViews.
 * The nested builder puts the flags into the argument bundle under the keys onCreate reads.
 */
package de.tellero.carnet.app.account.enrollment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.sync.DataSyncManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnrollmentOrderConfirmationFragment_
        extends EnrollmentOrderConfirmationFragment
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
        // Flags absent from the bundle stay false, so a fragment built without either hides the
        // confirmation text.
        if (args_ != null) {
            if (args_.containsKey("isCodeConfirmation")) {
                isCodeConfirmation = args_.getBoolean("isCodeConfirmation");
            }
            if (args_.containsKey("isNKeyConfirmation")) {
                isNKeyConfirmation = args_.getBoolean("isNKeyConfirmation");
            }
        }
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        // Assigned before super.onCreate, so the enrollment manager is ready when afterViews reads
        // its allocation.
        vehicleEnrollmentManager = VehicleEnrollmentManager_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier ends the window in which listeners register with this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        // Returns null when no view is stored yet or it was already cleared.
        return (T) contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the parent supplies no view, and not attached to the container
            // here.
            contentView_ = inflater.inflate(R.layout.view_enrollment_confirm_order, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The bound fields are cleared so they do not keep the destroyed views alive.
        contentView_ = null;
        tvContractConfirmation = null;
        tvEnrollmentCode = null;
        llArticles = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires on every view creation, so afterViews runs again whenever the view is recreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EnrollmentOrderConfirmationFragment_.FragmentBuilder_ builder() {
        return new EnrollmentOrderConfirmationFragment_.FragmentBuilder_();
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
        tvContractConfirmation = ((TextView) hasViews.internalFindViewById(R.id.tvContractConfirmation));
        tvEnrollmentCode = ((TextView) hasViews.internalFindViewById(R.id.tvEnrollmentCode));
        llArticles = ((LinearLayout) hasViews.internalFindViewById(R.id.llArticles));
        // The confirm button is not kept in a field; it only receives a listener, and only if it
        // is in the layout.
        View view_btn_confirm_contract = hasViews.internalFindViewById(R.id.btnConfirmContract);
        if (view_btn_confirm_contract != null) {
            view_btn_confirm_contract.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Static in the parent, so posting the event uses no state of this fragment.
                    EnrollmentOrderConfirmationFragment_.onConfirmContractClicked();
                }

            }
            );
        }
        // Runs last, after every view above is bound, because afterViews fills those views and
        // reads the bound article list.
        afterViews();
    }

    public static final class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_ , EnrollmentOrderConfirmationFragment >
    {


        /**
         * Both setters return the builder for chaining; a flag that is never set stays absent from
         * the bundle and reads as false.
         */
        public final FragmentBuilder_ isCodeConfirmation(boolean isCodeConfirmation) {
            args.putBoolean("isCodeConfirmation", isCodeConfirmation);
            return this;
        }

        public final FragmentBuilder_ isNKeyConfirmation(boolean isNKeyConfirmation) {
            args.putBoolean("isNKeyConfirmation", isNKeyConfirmation);
            return this;
        }

        @Override
        public final EnrollmentOrderConfirmationFragment build() {
            // Builds this subclass so the flag reading, injection and binding above apply to the
            // new fragment.
            EnrollmentOrderConfirmationFragment_ fragment_ = new EnrollmentOrderConfirmationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
