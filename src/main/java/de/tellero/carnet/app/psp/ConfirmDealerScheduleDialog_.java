package de.tellero.carnet.app.psp;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.utils.StringLocalizer_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that injects managers, inflates dialog_confirm_dealer_schedule and binds its views and
 * buttons.
 */
public final class ConfirmDealerScheduleDialog_
    extends ConfirmDealerScheduleDialog
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private ConfirmDealerScheduleDialog_(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        init_();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ConfirmDealerScheduleDialog build(Context context) {
        ConfirmDealerScheduleDialog_ instance = new ConfirmDealerScheduleDialog_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        stringLocalizer = StringLocalizer_.getInstance_(getContext());
        preferredServicePartnerManager = PreferredServicePartnerManager_.getInstance_(getContext());
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.dialog_confirm_dealer_schedule, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) this.findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btnDialogActivateDealerSchedule = ((Button) hasViews.internalFindViewById(R.id.btnDialogActivateDealerSchedule));
        btnDialogCancel = ((Button) hasViews.internalFindViewById(R.id.btnDialogCancel));
        tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tvTitle));
        tvText = ((TextView) hasViews.internalFindViewById(R.id.tvText));
        if (btnDialogActivateDealerSchedule != null) {
            btnDialogActivateDealerSchedule.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ConfirmDealerScheduleDialog_.this.activateDealerSchedule();
                }
            });
        }
        if (btnDialogCancel != null) {
            btnDialogCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ConfirmDealerScheduleDialog_.this.cancel();
                }
            });
        }
    }
}
