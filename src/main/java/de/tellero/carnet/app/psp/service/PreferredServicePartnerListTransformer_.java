/*
 * Creates and hands out one shared PreferredServicePartnerListTransformer. The first getInstance_
 * call builds it on the application context and runs init_, which fills the fallback name from a
 * string resource and wires in the LocationManager singleton. Later calls return that same object,
 * whatever context they pass.
 */
package de.tellero.carnet.app.psp.service;

import android.content.Context;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.main.LocationManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreferredServicePartnerListTransformer_
    extends PreferredServicePartnerListTransformer
{

    private Context context_;
    private static PreferredServicePartnerListTransformer_ instance_;

    private PreferredServicePartnerListTransformer_(Context context) {
        context_ = context;
    }

    public static PreferredServicePartnerListTransformer_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current notifier is swapped for null while the instance is built and restored
            // afterwards, so the caller's notifier is left as it was.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Using the application context keeps the shared instance from holding on to the
            // Activity or View context that was passed in.
            instance_ = new PreferredServicePartnerListTransformer_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        fallbackName = context_.getResources().getString(R.string.PSP_Name_Default);
        locationManager = LocationManager_.getInstance_(context_);
    }

}
