package de.tellero.carnet.app.evreza.model.se;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class EvreZaDeviceTask {
    private EvreZaTaskInformation information;

    public EvreZaTaskInformation getInformation() {
        return information;
    }

    @JsonIgnore
    public boolean hasNoContent() {
        return information == null;
    }
}
