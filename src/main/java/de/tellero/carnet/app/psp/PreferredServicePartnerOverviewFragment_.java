/*
 * Adds dependency wiring and view binding to PreferredServicePartnerOverviewFragment. onCreate
 * makes this fragment's own OnViewChangedNotifier current while it registers itself as listener
 * and init_ fills the manager fields. onCreateView keeps or inflates the content view.
 * onViewCreated then fires the notifier, which runs onViewChanged to look up views, attach click
 * handlers and refresh the partner item. onDestroyView clears every view field, so view lookups
 * return null until the next view is created, and builder() creates instances with an arguments
 * bundle attached.
 */
package de.tellero.carnet.app.psp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.profile.UserProfileUpdateManager_;
import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.base.ui.ToggleProgressTextView;
import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.psp.ui.ServicePartnerChannel;
import de.tellero.carnet.app.psp.ui.ServicePartnerItem;
import de.tellero.carnet.app.psp.ui.ServicePartnerMapView;
import de.tellero.carnet.app.sync.DataSyncManager_;
import de.tellero.carnet.app.utils.StringFormatter_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreferredServicePartnerOverviewFragment_
    extends PreferredServicePartnerOverviewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and put back after super.onCreate, so this listener is
        // registered only with this fragment's notifier and any outer notifier is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // init_ runs before super.onCreate, so the parent's onCreate already sees every manager
        // field filled.
        init_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Each manager comes from its getInstance_ accessor with the hosting activity, so these calls
     * need the fragment to be attached; StringFormatter_ is also handed this fragment.
     */
    private void init_() {
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
        accountManager = AccountManagerFactory.getInstance(getActivity());
        demonstrator = Demonstrator_.getInstance_(getActivity());
        preferredServicePartnerManager = PreferredServicePartnerManager_.getInstance_(getActivity());
        stringFormatter = StringFormatter_.getInstance_(getActivity(), this);
        userProfileUpdateManager = UserProfileUpdateManager_.getInstance_(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no content view, so every lookup
        // yields null instead of failing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's onCreateView is asked first; only if it returns null is
        // fragment_prefered_service_partner inflated, with attachToRoot false because the fragment
        // manager adds the returned view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_prefered_service_partner, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView runs first, while the views still exist; the fields are filled again
        // by the next onViewChanged.
        contentView_ = null;
        itemPreferredServicePartner = null;
        tvSetYourPreferences = null;
        itemContactChannel = null;
        mapView = null;
        tvSTPExplanation = null;
        headerContainer = null;
        ivDemoMap = null;
        pspClickContainer = null;
        cbSTP = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment, the listener registered during onCreate, now that
        // the content view is in place.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PreferredServicePartnerOverviewFragment_ .FragmentBuilder_ builder() {
        return new PreferredServicePartnerOverviewFragment_ .FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast: returns null when nothing was put for beanClass, and otherwise assumes
        // the stored object is a T.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup searches the content view; an id missing from the layout leaves its field
        // null.
        itemPreferredServicePartner = ((ServicePartnerItem) hasViews.internalFindViewById(R.id.itemPreferredServicePartner));
        tvSetYourPreferences = ((TextView) hasViews.internalFindViewById(R.id.tvSetYourPreferences));
        itemContactChannel = ((ServicePartnerChannel) hasViews.internalFindViewById(R.id.itemContactChannel));
        mapView = ((ServicePartnerMapView) hasViews.internalFindViewById(R.id.servicePartnerMapView));
        tvSTPExplanation = ((TextView) hasViews.internalFindViewById(R.id.tvSTPExplanation));
        headerContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.headerContainer));
        ivDemoMap = ((ImageView) hasViews.internalFindViewById(R.id.ivDemoMap));
        pspClickContainer = hasViews.internalFindViewById(R.id.pspClickContainer);
        cbSTP = ((ToggleProgressTextView) hasViews.internalFindViewById(R.id.cbSTP));
        // The empty handler makes the container take taps, so they do not reach views beneath it.
        if (pspClickContainer!= null) {
            pspClickContainer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // NOOP: consumes clicks on the container.
                }

            }
            );
        }
        // The demo map image and the partner item below both trigger showPreferredServicePartner.
        if (ivDemoMap!= null) {
            ivDemoMap.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PreferredServicePartnerOverviewFragment_ .this.showPreferredServicePartner();
                }

            }
            );
        }
        if (itemPreferredServicePartner!= null) {
            itemPreferredServicePartner.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PreferredServicePartnerOverviewFragment_ .this.showPreferredServicePartner();
                }

            }
            );
        }
        // Tapping the contact channel asks the parent to show its page 2, which requires the
        // parent fragment to be a PreferredServicePartnerMainFragment.
        if (itemContactChannel!= null) {
            itemContactChannel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ((PreferredServicePartnerMainFragment)(getParentFragment())).showFragment(2);
                }

            }
            );
        }
        // Unlike the listener blocks above, these calls have no null check, so the layout must
        // contain itemPreferredServicePartner and cbSTP; this fragment receives cbSTP's
        // checked-state changes.
        itemPreferredServicePartner.setMaxLinesText1(3);
        itemPreferredServicePartner.setMaxLinesText2(3);
        cbSTP.setCheckedStateChangeListener(this);
        // Runs last, after every view field is set, so the partner item update can use them.
        super.updatePreferredServicePartnerItem();
    }

    public static final class FragmentBuilder_
        extends FragmentBuilder<PreferredServicePartnerOverviewFragment_ .FragmentBuilder_, PreferredServicePartnerOverviewFragment>
    {


        @Override
        public PreferredServicePartnerOverviewFragment build() {
            // Returns the subclass instance, typed as the parent class, with the builder's args
            // bundle attached.
            PreferredServicePartnerOverviewFragment_ fragment_ = new PreferredServicePartnerOverviewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
