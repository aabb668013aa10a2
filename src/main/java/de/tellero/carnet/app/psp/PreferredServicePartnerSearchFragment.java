package de.tellero.carnet.app.psp;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;
import de.tellero.carnet.app.psp.model.PreferredServicePartnerList;
import de.tellero.carnet.app.psp.service.PreferredServicePartnerListTransformer_;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;

/**
 * Page 1 of the service partner screen: the partners around the place where the map comes to rest
 * are listed under it; the one picked is saved, and the overview shows it.
 */
public class PreferredServicePartnerSearchFragment extends BaseFragment
        implements PreferredServicePartnerMapView.PreferredServicePartnerMapCallback,
        PreferredServicePartnerManager.ServicePartnerSearchCallback {

    private Context context;
    private PreferredServicePartnerManager preferredServicePartnerManager;
    private PreferredServicePartnerMapView mapView;
    private LinearLayout servicePartnerList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preferred_service_partner_search, container, false);
        context = inflater.getContext().getApplicationContext();
        preferredServicePartnerManager = PreferredServicePartnerManager_.getInstance_(context);
        mapView = view.findViewById(R.id.preferredServicePartnerMapView);
        mapView.setPreferredServicePartnerMapCallback(this);
        servicePartnerList = view.findViewById(R.id.servicePartnerList);
        return view;
    }

    @Override
    public void updateToolbar() {
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showArrowBackButton().showTitle(getString(R.string.VP_Menuitem_SetPSP)));
    }

    @Override
    public void onCameraPositionChanged() {
        mapView.clearMap();
    }

    @Override
    public void onCameraIdle() {
        preferredServicePartnerManager.searchForServicePartnerAround(context, this, mapView.getCameraTarget());
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onSearchStart() {
    }

    /** Runs in the search's background task; the list is shown on the main thread. */
    @Override
    public void onSearchFinished(PreferredServicePartnerList result) {
        final List<PreferredServicePartnerGeoModel> partners = PreferredServicePartnerListTransformer_.getInstance_(context).transform(result);
        servicePartnerList.post(() -> {
            servicePartnerList.removeAllViews();
            for (PreferredServicePartnerGeoModel partner : partners) {
                TextView row = new TextView(context);
                row.setText(partner.getName());
                row.setPadding(32, 32, 32, 32);
                row.setOnClickListener(view -> save(partner));
                servicePartnerList.addView(row);
            }
        });
    }

    /** The overview is shown first, so that it follows the whole save. */
    private void save(PreferredServicePartnerGeoModel partner) {
        ((PreferredServicePartnerMainFragment) getParentFragment()).showFragment(PreferredServicePartnerMainFragment.PAGE_OVERVIEW);
        BackgroundExecutor.execute(() -> preferredServicePartnerManager.save(partner));
    }
}
