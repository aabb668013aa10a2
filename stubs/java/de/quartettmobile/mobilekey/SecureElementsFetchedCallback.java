// Stand-in for the quartett mobile key SDK (device secure-element access), which cannot be had here.
package de.quartettmobile.mobilekey;

import de.quartettmobile.mobilekey.exceptions.MobileKeyException;

import java.util.Collection;

public interface SecureElementsFetchedCallback {
    void onSecureElementsFetched(Collection<MobileKeySecureElement> secureElements);

    void onError(MobileKeyException exception);
}
