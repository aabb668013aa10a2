package de.tellero.carnet.app.evreza.model.tee;

import com.fasterxml.jackson.annotation.JsonProperty;
import de.tellero.carnet.app.evreza.model.se.EvreZaTaskInformation;

public class EvreZaTeeTaskData {
    @JsonProperty("information")
    private EvreZaTaskInformation information;
    private String teeId;

    public EvreZaTeeTaskData(EvreZaTaskInformation information, String teeId) {
        this.information = information;
        this.teeId = teeId;
    }

    public String getTeeId() {
        return teeId;
    }
}
