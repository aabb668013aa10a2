package de.tellero.carnet.app.psp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.sync.DataSyncManager_;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Fragment subclass that fills the base's manager fields and inflates the screen's container.
 * Create it through builder().
 */
public final class PreferredServicePartnerMainFragment_
    extends PreferredServicePartnerMainFragment
{

    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_();
        super.onCreate(savedInstanceState);
    }

    private void init_() {
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_preferred_service_partner_main, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    public static PreferredServicePartnerMainFragment_.FragmentBuilder_ builder() {
        return new PreferredServicePartnerMainFragment_.FragmentBuilder_();
    }

    public static final class FragmentBuilder_
        extends FragmentBuilder<PreferredServicePartnerMainFragment_.FragmentBuilder_, PreferredServicePartnerMainFragment>
    {

        @Override
        public PreferredServicePartnerMainFragment build() {
            PreferredServicePartnerMainFragment_ fragment_ = new PreferredServicePartnerMainFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
