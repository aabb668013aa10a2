/*
 * Inflates the hint layout the first time inflation finishes, then fills it with text and click
 * handlers. The constructor registers this view on its own OnViewChangedNotifier and runs init_ to
 * get the account manager and URL assembler. onFinishInflate then inflates the layout and fires
 * the notifier, which calls onViewChanged to bind the children and build the texts. The Jp variant
 * shows a single web-contact link; any other variant shows a country web link when one exists,
 * plus a support email link.
 */
package de.tellero.carnet.app.account.enrollment.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.enrollment.support.SupportCountryUrl;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.base.ui.ClickableTextView;
import de.tellero.carnet.app.base.ui.dialog.helper.BaseClickableSpan;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.utils.AndroidUtils;
import de.tellero.carnet.app.utils.CustomerWebPortalURLAssembler_;
import de.tellero.carnet.app.utils.StringUtils;
import de.tellero.carnet.app.utils.Variant;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class Ocu1VehiclesHintView_ extends Ocu1VehiclesHintView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public Ocu1VehiclesHintView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // AndroidAnnotations keeps a current notifier in static state. Swapping in this view's
        // notifier lets registerOnViewChangedListener attach to it, and restoring the previous one
        // afterwards leaves any enclosing view's registration undisturbed.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs while this view's notifier is current, so accountManager and
        // customerWebPortalURLAssembler are set before onViewChanged uses them.
        init_();
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_enrollment_ocu1_vehicle_hint,
                    this);
            // Fires onViewChanged only after inflate has added the children, so the lookups there
            // find them.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        accountManager = AccountManagerFactory.getInstance(getContext());
        customerWebPortalURLAssembler = CustomerWebPortalURLAssembler_
                .getInstance_(getContext(), null);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups go through internalFindViewById, which simply calls findViewById on this view.
        tvHint = (TextView) hasViews.internalFindViewById(R.id.tvHintText);
        ctvPhoneNumber = (ClickableTextView) hasViews
                .internalFindViewById(R.id.tvPhoneNumber);
        ctvEmailAddress = (ClickableTextView) hasViews
                .internalFindViewById(R.id.tvEmailAddress);
        ctvJpContactLink = (ClickableTextView) hasViews
                .internalFindViewById(R.id.tvJpContactLink);
        llPhoneNumberAndMail = (LinearLayout) hasViews
                .internalFindViewById(R.id.llPhoneNumberAndMail);
        {
            String ocuApostrophHint = getContext()
                    .getString(R.string.EM_Add_Title_OCU1);
            String os6MoreCars = getContext().getString(R.string.EM_Add_Text_OCU1);
            // Bolds only the title. The span runs from 0 to the title's length, so for a
            // 10-character title, characters 0 to 9 are bold and the space and body text stay
            // plain.
            tvHint.setText(StringUtils
                    .createBoldTextSpan(ocuApostrophHint + " " + os6MoreCars,
                            0, ocuApostrophHint.length()));

            if (Variant.isJp()) {
                llPhoneNumberAndMail.setVisibility(GONE);
                ctvJpContactLink.setVisibility(VISIBLE);

                String text = getContext()
                        .getString(R.string.EM_Add_Text_WebContact);
                ctvJpContactLink.setText(text, text,
                        new BaseClickableSpan() {

                            @Override
                            public final void onClick(View widget) {
                                AndroidUtils.openExternalLink(getContext(),
                                        customerWebPortalURLAssembler
                                                .assembleWithoutLinkPlaceholder(
                                                        R.string.customer_web_portal_japan_contact_support_link));
                            }
                        });
            } else {
                llPhoneNumberAndMail.setVisibility(VISIBLE);
                ctvJpContactLink.setVisibility(GONE);

                User user = accountManager.getUser();
                // With no signed-in user the country stays null and is passed to forCountry as it
                // is.
                de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists.Country countryCode = user != null
                        ? user.getUserProfile().getCountry()
                        : null;
                final SupportCountryUrl url = SupportCountryUrl
                        .forCountry(countryCode);
                final String email = getContext()
                        .getString(R.string.Overall_Text_EMailSupportWeConnect);
                // The web link is hidden when there is no entry for the country or its URL is
                // empty. The email link below is set in either case.
                if (url == null ||
                        TextUtils.isEmpty(url.countryUrl)) {
                    ctvPhoneNumber.setVisibility(GONE);
                } else {
                    ctvPhoneNumber.setText(
                            getContext().getString(R.string.EM_Add_Text_Web),
                            url.countryUrl,
                            new BaseClickableSpan() {

                                @Override
                                public final void onClick(View widget) {
                                    AndroidUtils.openExternalLink(getContext(),
                                            url.countryUrl);
                                }
                            });
                }

                ctvEmailAddress.setText(
                        getContext().getString(R.string.EM_Add_Text_EMail),
                        email,
                        new BaseClickableSpan() {

                            @Override
                            public final void onClick(View widget) {
                                AndroidUtils.openEmailApp(getContext(), email);
                            }
                        });
            }
        }
    }
}
