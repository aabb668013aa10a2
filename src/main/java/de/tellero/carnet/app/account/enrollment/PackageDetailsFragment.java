package de.tellero.carnet.app.account.enrollment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.model.EnrollmentArticle;
import de.tellero.carnet.app.account.enrollment.ui.PackageDetailsOverview;

/** The services of one package, shown over the enrollment screens by the package's "more info". */
public class PackageDetailsFragment extends Fragment {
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
}
