/*
 * Builds a usable SetPreferredServicePartnerDialog. The private constructor fills the manager
 * fields while this instance's notifier is current. build calls onFinishInflate, which inflates
 * dialog_preferred_service_partner_set once and triggers onViewChanged. That method binds the
 * checkbox and dividers and wires the set and cancel buttons. The set button closes the dialog,
 * opens the partner main screen and asks it for its edit page. Both buttons dismiss through the
 * dialog field that show assigns, so show must have been called first.
 */
package de.tellero.carnet.app.psp;

import android.content.Context;
import android.view.View;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.ui.CheckboxItemView;
import de.tellero.carnet.app.fod.FodManager_;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.main.ui.DividerView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class SetPreferredServicePartnerDialog_
    extends SetPreferredServicePartnerDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards inflation so repeated onFinishInflate calls add the layout only once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private SetPreferredServicePartnerDialog_(Context context) {
        super(context);
        // Restoring the previous notifier keeps this listener registered only with this instance's
        // own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        init_();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static SetPreferredServicePartnerDialog build(Context context) {
        SetPreferredServicePartnerDialog_ instance = new SetPreferredServicePartnerDialog_(context);
        // The view is built in code rather than from XML, so onFinishInflate is called here to
        // inflate and bind it.
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        preferredServicePartnerManager = PreferredServicePartnerManager_.getInstance_(getContext());
        fodManager = FodManager_.getInstance_(getContext());
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.dialog_preferred_service_partner_set, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this layout's children; unchecked cast, and null when the id is absent.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        doNotShowAgainCheckbox = ((CheckboxItemView) hasViews.internalFindViewById(R.id.doNotShowAgainCheckbox));
    List<DividerView> tempDividerList = new ArrayList<DividerView>();
        DividerView tempDividerViewWithData_Top_Divider = ((DividerView) hasViews.internalFindViewById(R.id.topDivider));
        DividerView tempDividerViewWithData_Bottom_Divider = ((DividerView) hasViews.internalFindViewById(R.id.bottomDivider));
               View btnDialogSetPsp = hasViews.internalFindViewById(R.id.btnDialogSetPsp);
               View btnDialogCancel = hasViews.internalFindViewById(R.id.btnDialogCancel);
        // Dividers missing from the layout are skipped, so init sees only those present.
        if (tempDividerViewWithData_Top_Divider!= null) {
            tempDividerList.add(tempDividerViewWithData_Top_Divider);
        }
        if (tempDividerViewWithData_Bottom_Divider!= null) {
            tempDividerList.add(tempDividerViewWithData_Bottom_Divider);
        }
        if (btnDialogSetPsp!= null) {
            btnDialogSetPsp.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Dismissing first runs the dismiss listener, which saves the checkbox state
                    // before the new screen is requested.
                    SetPreferredServicePartnerDialog_.this.dialog.dismiss();
                    PreferredServicePartnerMainFragment fragment = PreferredServicePartnerMainFragment_.builder().build();
                    // Opens a new PreferredServicePartnerMainFragment under its TAG, then posts a
                    // sticky request for edit page 2, so the fragment still receives it if it
                    // subscribes after this post.
                    EventBus.getDefault().post(new Main.ShowFragmentEvent(fragment, PreferredServicePartnerMainFragment.TAG));
                    EventBus.getDefault().postSticky(new PreferredServicePartnerEvents.ShowEditServicePartnerFragmentEvent(2));
                }

            }
            );
        }
        if (btnDialogCancel!= null) {
            btnDialogCancel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SetPreferredServicePartnerDialog_.this.dialog.dismiss();
                }

            }
            );
        }
        // Set before init, which iterates over the list.
        dividerList = tempDividerList;
        init();
    }

}
