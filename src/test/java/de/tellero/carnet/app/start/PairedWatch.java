package de.tellero.carnet.app.start;

import android.content.Context;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.Wearable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.watch.StandInWatch;

/**
 * Plays a device with a paired watch: the device's Wear OS data layer hands out the clients of the
 * stand-in watch.
 */
@Implements(Wearable.class)
public class PairedWatch {
    @Implementation
    public static MessageClient getMessageClient(Context context) {
        return StandInWatch.getMessageClient(context);
    }

    @Implementation
    public static NodeClient getNodeClient(Context context) {
        return StandInWatch.getNodeClient(context);
    }
}
