package de.tellero.carnet.app.evreza.manager.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seat.connectedcar.mod2connectapp.R;

import ui.evreza.contract.view.EvreZaFragmentBuilder;

import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.evreza.manager.EvreZaManagerProvider;
import de.tellero.carnet.app.sync.DataSyncManager_;

import common.annotation.marker.Generated;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Simulated TUI
 */
@Generated
public class MockTuiFragment extends BaseTuiFragment implements BeanHolder, HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans = new HashMap<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        resultListener = EvreZaManagerProvider.getInstance(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        okButton = null;
        cancelButton = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_dky_mock_tui, container, false);
        }
        return contentView;
    }

    public static EvreZaFragmentBuilder builder() {
        return new EvreZaFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        okButton = hasViews.internalFindViewById(R.id.btnOk);
        cancelButton = hasViews.internalFindViewById(R.id.btnCancel);
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MockTuiFragment.this.confirmTui();
                }
            });
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MockTuiFragment.this.cancelTui();
                }
            });
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans.put(key, value);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return (T) beans.get(key);
    }
}
