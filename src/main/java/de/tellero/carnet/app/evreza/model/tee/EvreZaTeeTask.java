package de.tellero.carnet.app.evreza.model.tee;

import com.fasterxml.jackson.annotation.JsonIgnore;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskInformation;

public class EvreZaTeeTask {
    private EvreZaTaskInformation information;

    public EvreZaTeeTask() {
    }

    public EvreZaTeeTask(EvreZaTaskInformation information) {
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
