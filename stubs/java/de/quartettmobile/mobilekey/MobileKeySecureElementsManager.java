// Stand-in for the quartett mobile key SDK (device secure-element access), which cannot be had here.
// This machine has no secure element: the list of secure elements is empty. Callbacks are answered
// synchronously on the calling thread.
package de.quartettmobile.mobilekey;

import android.content.Context;

import java.util.Collections;

public class MobileKeySecureElementsManager {

    public void loadSecureElements(Context context, SecureElementsFetchedCallback callback) {
        callback.onSecureElementsFetched(Collections.<MobileKeySecureElement>emptyList());
    }

    public void updateCardletPresentState(Context context, MobileKeySecureElement secureElement,
            SecureElementCardletPresentUpdateCallback callback) {
        callback.onSecureElementCardletPresentUpdated(secureElement);
    }
}
