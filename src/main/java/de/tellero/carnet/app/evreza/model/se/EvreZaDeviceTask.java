package de.tellero.carnet.app.evreza.model.se;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class EvreZaDeviceTask {
    private EvreZaTaskInformation information;

    public EvreZaDeviceTask() {
    }

    public EvreZaDeviceTask(EvreZaTaskInformation information) {
        this.information = information;
    }

    public EvreZaTaskInformation getInformation() {
        return information;
    }

    public void setInformation(EvreZaTaskInformation information) {
        this.information = information;
    }

    @JsonIgnore
    public boolean hasNoContent() {
        return information == null;
    }
}
