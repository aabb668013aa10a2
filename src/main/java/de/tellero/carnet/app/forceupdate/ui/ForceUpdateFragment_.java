/*
 * Subclass of ForceUpdateFragment that does its wiring. onCreate creates the preferences and
 * manager instances and reads type_update from the arguments. onCreateView inflates
 * fragment_force_update when the superclass returns no view. After onViewCreated, the views are
 * looked up, click handlers are set and texts are filled according to type_update.
 * FragmentBuilder_ stores type_update as a serializable argument, which is the value onCreate
 * reads back. View fields are cleared in onDestroyView and bound again each time the view is
 * created.
 */
package de.tellero.carnet.app.forceupdate.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.analytics.AnalyticsManager_;
import de.tellero.carnet.app.pref.AppPreferences_;
import de.tellero.carnet.app.sync.DataSyncManager_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForceUpdateFragment_
    extends ForceUpdateFragment
    implements HasViews, OnViewChangedListener, BeanHolder
{

    // Holds the listeners registered for this fragment's view; onViewCreated notifies them.
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object > ();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in for the duration of onCreate so that the
        // registration below lands on it, and the previous one is restored at the end; moving the
        // registration outside this window would attach it elsewhere.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        preferences = new AppPreferences_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Without this argument, type_update keeps its previous value.
            if (args_ .containsKey("type_update")) {
                type_update = ((ForceUpdateActivity.TYPE_UPDATE) args_ .getSerializable("type_update"));
            }
        }
        dataSyncManager = DataSyncManager_.getInstance_(getActivity());
        analyticsManager = AnalyticsManager_.getInstance_(getActivity());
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

    public static ForceUpdateFragment_.FragmentBuilder_ builder() {
        return new ForceUpdateFragment_.FragmentBuilder_();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence over the layout inflated here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_force_update, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view is not held; onViewChanged sets them
        // again for a new view.
        contentView_ = null;
        tvNewVersionTitle = null;
        tvMessageUpdate = null;
        btnUpdateNow = null;
        btnRemindMeLater = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment, which binds the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final <T > T getBean(Class<T> clazz) {
        // Returns null for a class that was never put.
        return ((T) beans_.get(clazz));
    }

    @Override
    public final <T > void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        tvNewVersionTitle = ((TextView) hasViews.internalFindViewById(R.id.tvNewVersionTitle));
        tvMessageUpdate = ((TextView) hasViews.internalFindViewById(R.id.tvMessageUpdate));
        btnUpdateNow = ((TextView) hasViews.internalFindViewById(R.id.btnUpdateNow));
        btnRemindMeLater = ((Button) hasViews.internalFindViewById(R.id.btnRemindMeLater));
        if (btnUpdateNow!= null) {
            btnUpdateNow.setOnClickListener(new View.OnClickListener() {


                @Override
                public final void onClick(View view) {
                    // Open the store page, falling back to the web page if no store app is installed
                    final String appPackageName = getActivity().getPackageName();
                    try {
                        // The market: link needs an app that handles it; if none does,
                        // ActivityNotFoundException leads to the web store URL.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( "https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    // Choosing to update resets the count to 0 and clears the don't-ask flag.
                    numAttempts = 0;
                    saveNumAttempts(numAttempts);
                }

            });
        }
        if (btnRemindMeLater!= null) {
            btnRemindMeLater.setOnClickListener(new View.OnClickListener() {


                @Override
                public final void onClick(View view) {
                    // onBackPressed first runs the activity's close path, which, for a recommended
                    // update, stores the count plus one and starts the splash screen. This handler
                    // then stores its own numAttempts plus one; both start from the count read
                    // when the view was bound, so a stored 1 ends as 2.
                    getActivity().onBackPressed();
                    numAttempts++;
                    saveNumAttempts(numAttempts);
                }

            });
        }
        // Read after the listeners are set, so the handlers above use this value.
        numAttempts = preferences.getSharedPreferences().getInt("numAttempsUpdate",0);
        switch (type_update) {
            case RECOMMENDED:
                // Counts 0 and 1 show the normal button label, while count 2, the last prompt
                // before the limit, shows the ThirdTime label; above the limit, the layout's own
                // texts stay.
                if (numAttempts < LIMIT_ATTEMPTS) {
                    tvNewVersionTitle.setText(getString(R.string.ForceUpdate_Main_Title));
                    tvMessageUpdate.setText(getString(R.string.ForceUpdate_Main_Description));
                    btnRemindMeLater.setVisibility(View.VISIBLE);
                    btnRemindMeLater.setText(getString(R.string.ForceUpdate_Main_Button2));
                } else if (numAttempts == LIMIT_ATTEMPTS) {
                    tvNewVersionTitle.setText(getString(R.string.ForceUpdate_Main_Title));
                    tvMessageUpdate.setText(getString(R.string.ForceUpdate_Main_Description));
                    btnRemindMeLater.setVisibility(View.VISIBLE);
                    btnRemindMeLater.setText(getString(R.string.ForceUpdate_ThirdTime_Button2));
                }
                break;

            case FORCED:
                tvNewVersionTitle.setText(getString(R.string.ForceUpdate_Mandatory_Title));
                tvMessageUpdate.setText(getString(R.string.ForceUpdate_Mandatory_Description));
                btnUpdateNow.setText(getString(R.string.ForceUpdate_Mandatory_Button));
                // A forced update hides "remind me later", leaving the update button and the
                // toolbar cancel, which only finishes the activity.
                btnRemindMeLater.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    public static final class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ForceUpdateFragment>
    {


        @Override
        public final ForceUpdateFragment build() {
            ForceUpdateFragment_ fragment_ = new ForceUpdateFragment_();
            // args is the builder's bundle that type_update was put into; onCreate reads it back
            // from getArguments.
            fragment_.setArguments(args);
            return fragment_;
        }

        public final ForceUpdateFragment_.FragmentBuilder_ type_update(ForceUpdateActivity.TYPE_UPDATE type_update) {
            args.putSerializable("type_update", type_update);
            return this;
        }

    }

}
