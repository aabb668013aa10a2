package de.tellero.carnet.app.utils;

import android.content.Context;

/** Addresses in the customer web portal of the current stage (setting "webportal.url.<stage>"). */
public class CustomerWebPortalURLAssembler {
    Context context;

    private String base() {
        return Configuration.get("webportal.url." + Configuration.get("stage.current"));
    }

    /** The portal's page for Mod3 vehicles. */
    public String assembleWebMod3() {
        return base() + "mod3";
    }

    /** The portal's page whose path is the text of resId. */
    public String assembleWithoutLinkPlaceholder(int resId) {
        return base() + context.getString(resId);
    }
}
