package de.tellero.carnet.app.evreza.model.se;

public class EvreZaTaskResponse {
    private EvreZaTaskInformation information;

    public EvreZaTaskResponse() {
    }

    public EvreZaTaskResponse(EvreZaTaskInformation information) {
        this.information = information;
    }

    public EvreZaTaskInformation getInformation() {
        return information;
    }

    public void setInformation(EvreZaTaskInformation information) {
        this.information = information;
    }
}
