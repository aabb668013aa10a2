/*
 * Declares the child views and helpers for a layout that shows a hint with contact options.
 * Ocu1VehiclesHintView_ inflates that layout, fills these package-private fields and sets up the
 * texts and click handlers.
 */
package de.tellero.carnet.app.account.enrollment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.base.ui.ClickableTextView;
import de.tellero.carnet.app.utils.CustomerWebPortalURLAssembler;

public class Ocu1VehiclesHintView extends LinearLayout {

    TextView tvHint;

    ClickableTextView ctvPhoneNumber;

    ClickableTextView ctvEmailAddress;

    ClickableTextView ctvJpContactLink;

    LinearLayout llPhoneNumberAndMail;

    CustomerWebPortalURLAssembler customerWebPortalURLAssembler;

    AccountManager accountManager;

    public Ocu1VehiclesHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
