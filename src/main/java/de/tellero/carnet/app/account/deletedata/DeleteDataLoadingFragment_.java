/*
 * Fills in the loading fragment shown while data is being deleted. In onCreate it injects the
 * data-sync and analytics singletons and attaches itself to its own OnViewChangedNotifier. After
 * the view exists, onViewChanged looks up the progress bar and loading text and shows the deletion
 * prompt. onCreateView keeps the inflated view so lookups work, and onDestroyView clears it and
 * the view fields together. Instances come from the nested builder, which passes on the argument
 * bundle.
 */
package de.tellero.carnet.app.account.deletedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.base.ui.ProgressIndicatorView;
import de.tellero.carnet.app.sync.DataSyncManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeleteDataLoadingFragment_ extends DeleteDataLoadingFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active, so it can be put back at the end
        // of onCreate and this fragment's listener registration stays on its own notifier only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Fields are injected before super.onCreate so the base class already sees them during its
        // own onCreate.
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private View contentView_;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so every lookup returns
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; only when it returns null is fragment_loading inflated,
        // with attachToRoot false because the fragment's container attaches it later.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_loading, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view and its child references keeps no detached view alive and makes later
        // lookups return null.
        contentView_ = null;
        progressBar = null;
        loadingText = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only now, when contentView_ is set, so the id lookups can find their
        // views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; a key with no stored bean yields null.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        progressBar = ((ProgressIndicatorView) hasViews.internalFindViewById(R.id.progressBar));
        loadingText = ((TextView) hasViews.internalFindViewById(R.id.loadingText));
        // Assumes the layout contains loadingText, since a missing id would make the lookup null
        // and this call throw.
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(getString(R.string.seat_cwp_delete_mod_cta));
    }

    public static final class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, DeleteDataLoadingFragment> {

        @Override
        public DeleteDataLoadingFragment build() {
            // The builder's collected args become the fragment's arguments before it is returned.
            DeleteDataLoadingFragment_ fragment_ = new DeleteDataLoadingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
