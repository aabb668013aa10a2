package de.tellero.carnet.app.base.features;

import android.content.Context;

import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.vehicle.ServiceDisabledReason;

/**
 * The dealer (automatic service scheduling) service of a vehicle, with the reason it is disabled.
 */
public class DealerFeature extends Feature {

    private final ServiceDisabledReason disabledReason;

    public DealerFeature(State state, DisabledTextKeys disabledTextKeys, ServiceDisabledReason disabledReason) {
        super(state, disabledTextKeys);
        this.disabledReason = disabledReason;
    }

    public boolean isAvailable() {
        return isEnabledAndAvailable() || isDisabledAndAvailable();
    }

    public ServiceDisabledReason getDisabledReason() {
        return disabledReason;
    }

    /** The notification that tells the user why the service is disabled. */
    public InAppNotification getDisabledInAppNotification(Context context, Stage stage) {
        DisabledTextKeys keys = createDisabledTextKeys();
        return InAppNotification.create(keys.getTitleStringResourceId(), keys.getMessageStringResourceId());
    }
}
