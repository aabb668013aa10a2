// Stand-in for the quartett mobile key SDK (device secure-element access), which cannot be had here.
package de.quartettmobile.mobilekey;

import de.quartettmobile.mobilekey.exceptions.MobileKeyException;

public interface SecureElementCardletPresentUpdateCallback {
    void onSecureElementCardletPresentUpdated(MobileKeySecureElement secureElement);

    void onError(MobileKeyException exception);
}
