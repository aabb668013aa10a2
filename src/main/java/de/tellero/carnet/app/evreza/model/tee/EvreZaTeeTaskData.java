package de.tellero.carnet.app.evreza.model.tee;

import de.tellero.carnet.app.evreza.model.se.EvreZaTaskInformation;

public class EvreZaTeeTaskData {
    private EvreZaTaskInformation information;
    private String teeId;

    public EvreZaTeeTaskData() {
    }

    public EvreZaTeeTaskData(EvreZaTaskInformation information, String teeId) {
        this.information = information;
        this.teeId = teeId;
    }

    public EvreZaTaskInformation getInformation() {
        return information;
    }

    public void setInformation(EvreZaTaskInformation information) {
        this.information = information;
    }

    public String getTeeId() {
        return teeId;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }
}
