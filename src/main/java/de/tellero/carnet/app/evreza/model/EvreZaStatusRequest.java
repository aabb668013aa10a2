package de.tellero.carnet.app.evreza.model;

public class EvreZaStatusRequest {
    private String id;

    public EvreZaStatusRequest() {
    }

    public EvreZaStatusRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
