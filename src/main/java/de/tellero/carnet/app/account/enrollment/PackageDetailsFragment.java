package de.tellero.carnet.app.account.enrollment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;
import de.tellero.carnet.app.account.enrollment.ui.PackageDetailsOverview;
import de.tellero.carnet.app.base.BaseFragment;
import de.tellero.carnet.app.main.events.Main;
import de.tellero.carnet.app.toolbar.ToolbarEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The services of one package, shown over the enrollment screens by the package's "more info"; the
 * toolbar's cancel leaves it, also while a login holds back.
 */
public class PackageDetailsFragment extends BaseFragment {
    public static final String TAG = "PackageDetailsFragment";

    private EnrollmentArticle article;

    static PackageDetailsFragment of(EnrollmentArticle article) {
        PackageDetailsFragment fragment = new PackageDetailsFragment();
        fragment.article = article;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_package_details, container, false);
        if (article != null) {
            ((PackageDetailsOverview) view.findViewById(R.id.packageDetailsOverview)).bind(article);
        }
        return view;
    }

    @Override
    public void updateToolbar() {
        EventBus.getDefault().post(new ToolbarEvent.ConfigureToolbarElementsEvent()
                .showTitle(getString(R.string.EM_Package_Label_MoreInfo)).showCancelButton(new Main.PopFragmentEvent()));
    }
}
