package de.tellero.carnet.app.evreza.model.permission;

public class EvreZaVTanConfirmation {
    private String vTan;

    public EvreZaVTanConfirmation() {
    }

    public EvreZaVTanConfirmation(String vTan) {
        this.vTan = vTan;
    }

    public String getVTan() {
        return vTan;
    }

    public void setVTan(String vTan) {
        this.vTan = vTan;
    }
}
