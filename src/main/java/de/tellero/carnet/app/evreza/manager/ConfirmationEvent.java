package de.tellero.carnet.app.evreza.manager;

import de.tellero.carnet.app.evreza.ui.model.TuiConfirmationType;

import common.annotation.marker.Generated;

@Generated
public class ConfirmationEvent {
    private TuiConfirmationType confirmationType;
    private boolean sticky;

    private Object event;

    public ConfirmationEvent(TuiConfirmationType confirmationType, Object event, boolean sticky) {
        this.confirmationType = confirmationType;
        this.sticky = sticky;
        this.event = event;
    }

    public TuiConfirmationType getConfirmationType() {
        return confirmationType;
    }

    public boolean isNotFailed() {
        return confirmationType != TuiConfirmationType.FAILED;
    }

    public Object getEvent() {
        return event;
    }

    public boolean isSticky() {
        return sticky;
    }
}
