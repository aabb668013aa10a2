package de.tellero.carnet.app.start;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays a device that has Google Play services: the availability check answers SUCCESS, or the
 * answer a test sets for the device it plays.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesPresent {
    public static int answer = ConnectionResult.SUCCESS;

    @Implementation
    public int isGooglePlayServicesAvailable(Context context) {
        return answer;
    }
}
