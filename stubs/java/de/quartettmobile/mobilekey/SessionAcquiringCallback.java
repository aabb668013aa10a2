// Stand-in for the quartett mobile key SDK (device secure-element access), which cannot be had here.
package de.quartettmobile.mobilekey;

import de.quartettmobile.mobilekey.exceptions.MobileKeyException;

public interface SessionAcquiringCallback {
    void onSessionAcquiringSuccessful();

    void onSessionAcquiringFailed();

    void onError(MobileKeyException exception);
}
