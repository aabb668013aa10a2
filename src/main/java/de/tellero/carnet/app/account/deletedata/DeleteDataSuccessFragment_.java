/*
 * Adds the wiring for the deletion success screen. onCreate injects the data-sync, analytics and
 * account managers and attaches this fragment to its own view notifier. Once the view exists,
 * onViewChanged finds the headline, content text and button. It also links the button to opening
 * the Seat ID page, registers on the default EventBus, and sets the confirmation texts. The
 * parent's onDestroyView unregisters from the bus, so each view lifetime holds exactly one
 * registration.
 */
package de.tellero.carnet.app.account.deletedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.utils.AndroidUtils;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

public final class DeleteDataSuccessFragment_ extends DeleteDataSuccessFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept so it can be restored after super.onCreate, confining this
        // listener registration to this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        // The account manager is injected here because the button click and the back arrow handler
        // both rely on it.
        accountManager = AccountManagerFactory.getInstance(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private View contentView_;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups return null when no view is held, before creation or after destruction.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used if it exists; otherwise fragment_delete_data_success is
        // inflated without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_delete_data_success, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // super runs first so the EventBus unregister happens before the view references are
        // dropped.
        super.onDestroyView();
        contentView_ = null;
        tvHeadline = null;
        tvContent = null;
        btnSeatId = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged once the view is in place, which performs the lookups and the bus
        // registration.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DeleteDataSuccessFragment_.FragmentBuilder_ builder() {
        return new DeleteDataSuccessFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvHeadline = ((TextView) hasViews.internalFindViewById(R.id.tvHeadline));
        tvContent = ((TextView) hasViews.internalFindViewById(R.id.tvContent));
        btnSeatId = ((Button) hasViews.internalFindViewById(R.id.btnSeatId));
        if (btnSeatId != null) {
            btnSeatId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user's stage is read when the button is clicked, not when the view is
                    // bound, so it reflects the account data at that time.
                    AndroidUtils.openSeatId(getContext(), accountManager.getUserData().getStage());
                }
            });
        }
        // Registration is repeated on each view creation and undone in onDestroyView; EventBus
        // throws if the same subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);
        btnSeatId.setText(getString(R.string.seat_cwp_delete_mod_confirmation_cta));
        tvHeadline.setText(getString(R.string.seat_cwp_delete_mod_confirmation_title));
        tvContent.setText(getString(R.string.seat_cwp_delete_mod_confirmation_message));
    }

    public static final class FragmentBuilder_ extends FragmentBuilder<DeleteDataSuccessFragment_.FragmentBuilder_, DeleteDataSuccessFragment> {

        @Override
        public DeleteDataSuccessFragment build() {
            // Each build makes a new fragment carrying the builder's argument bundle.
            DeleteDataSuccessFragment_ fragment_ = new DeleteDataSuccessFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
