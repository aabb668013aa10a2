// Stand-in for the quartett mobile key SDK (device secure-element access), which cannot be had here.
package de.quartettmobile.mobilekey;

import de.quartettmobile.mobilekey.exceptions.MobileKeyException;

public interface TransmitCommandsCallback {
    void onCommandsTransmissionResult(byte[][] responses);

    void onError(MobileKeyException exception, byte[][] responses);

    void onCommandsTransmissionFailed(int reason);
}
