/*
 * Wires the Mod4 error screen at runtime. onCreate installs this fragment's own view-change
 * notifier while it injects the data sync, analytics and enrollment managers, and afterwards puts
 * the previous notifier back. onCreateView keeps any view the parent class returns and otherwise
 * inflates the error layout. onViewCreated fires the notifier, which leads to onViewChanged, where
 * the headline, content and both buttons are looked up in that view and given click handlers.
 * onDestroyView clears the stored view and every bound field. Instances come from the nested
 * builder, which hands its argument bundle to a new fragment.
 */
package de.tellero.carnet.app.account.enrollment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.events.EnrollmentProcess;
import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.main.dialogs.ConfirmDialog;
import de.tellero.carnet.app.sync.DataSyncManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class EnrollmentMod4ErrorFragment_
        extends EnrollmentMod4ErrorFragment
        implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Collects the listener registered in onCreate; notifying it in onViewCreated is what triggers
     * onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean registry keyed by class; it holds one object per class, and a later putBean for the
     * same class replaces the earlier one.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * Root view from onCreateView; null before that call and after onDestroyView.
     */
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration below lands on it; the returned
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The managers are assigned before super.onCreate, so parent code that runs there can
        // already use them.
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        vehicleEnrollmentManager = VehicleEnrollmentManager_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Outside the span between onCreateView and onDestroyView there is no view to search, so
        // every lookup yields null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A non-null view from the parent wins; only otherwise is the error layout inflated,
        // without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_enrollment_mod4_error, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fields are cleared after super.onDestroyView, so parent teardown still sees the
        // views.
        contentView_ = null;
        tvHeadline = null;
        tvContent = null;
        btnReenterVin = null;
        btnCancel = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listener registered in onCreate, this fragment, now that a
        // view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EnrollmentMod4ErrorFragment_.FragmentBuilder_ builder() {
        return new EnrollmentMod4ErrorFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final<T > T getBean(Class<T> beanClass) {
        // Yields null when no bean of that class was put; the cast is unchecked.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public final<T > void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Each bound field is null if its id is not in the layout.
        tvHeadline = ((TextView) hasViews.internalFindViewById(R.id.tvHeadline));
        tvContent = ((TextView) hasViews.internalFindViewById(R.id.tvContent));
        btnReenterVin = ((Button) hasViews.internalFindViewById(R.id.btnReenterVin));
        btnCancel = ((Button) hasViews.internalFindViewById(R.id.btnCancel));
        {
            // The listener is attached only when the view exists, so a layout without this button
            // is skipped without error.
            View view = hasViews.internalFindViewById(R.id.btnReenterVin);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        EnrollmentMod4ErrorFragment_.reenterVin();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btnCancel);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // dialogShow keeps a second tap from stacking another exit dialog
                        if (!dialogShow) {
                            dialogShow = true;
                            // A cancel of the dialog and both dialog buttons reset dialogShow, so
                            // the next tap can open the dialog again; only the continue button
                            // posts the cancel event on the default EventBus.
                            new ConfirmDialog.Builder(getContext())
                                    .setTitle(R.string.Webview_Exit_Popup_Label_Enrollment1)
                                    .setCancelAction(() -> dialogShow = false)
                                    .setMessage(R.string.Webview_Exit_Popup_Text_v1)
                                    .addButton(R.string.Webview_Exit_Popup_BTN_Cancel_v1, true,
                                            () -> dialogShow = false)
                                    .addButton(R.string.Webview_Exit_Popup_BTN_Continue, false, () -> {
                                        dialogShow = false;
                                        EventBus.getDefault().post(new EnrollmentProcess.CancelEnrollmentProcess());
                                    }).show();
                        }
                    }

                }
                );
            }
        }
        // Hides the cancel button once its listener is set, so that listener only runs if other
        // code makes the button visible again.
        btnCancel.setVisibility(View.GONE);
    }

    public static final class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_ , EnrollmentMod4ErrorFragment >
    {


        @Override
        public final EnrollmentMod4ErrorFragment build() {
            // Builds this subclass rather than the parent, so the injection and view binding above
            // apply; the builder's bundle becomes the fragment's arguments.
            EnrollmentMod4ErrorFragment_ fragment_ = new EnrollmentMod4ErrorFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
