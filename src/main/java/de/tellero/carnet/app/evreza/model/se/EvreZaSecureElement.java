package de.tellero.carnet.app.evreza.model.se;

public class EvreZaSecureElement {
    private String id;

    public EvreZaSecureElement() {
    }

    public EvreZaSecureElement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
