package de.tellero.carnet.app.cookies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.root.RootManager_;
import de.tellero.carnet.app.sync.DataSyncManager_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CookiesMainFragment_
    extends CookiesMainFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        cookiesManager = CookiesManager_.getInstance_(getActivity());
        rootManager = RootManager_.getInstance_(getActivity());
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    public static CookiesMainFragment_.FragmentBuilder_ builder() {
        return new CookiesMainFragment_.FragmentBuilder_();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_cookies_main, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        View view_btnAccept = hasViews.internalFindViewById(R.id.btnAccept);
        View view_btnDecline = hasViews.internalFindViewById(R.id.btnDecline);
        if (view_btnAccept != null) {
            view_btnAccept.setOnClickListener(view -> CookiesMainFragment_.this.btnAccept());
        }
        if (view_btnDecline != null) {
            view_btnDecline.setOnClickListener(view -> CookiesMainFragment_.this.btnDecline());
        }
    }

    public static final class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CookiesMainFragment>
    {

        @Override
        public final CookiesMainFragment build() {
            CookiesMainFragment_ fragment_ = new CookiesMainFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
