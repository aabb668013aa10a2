package de.tellero.carnet.app.evreza.ui.model;

public class MobileKeyContactDetail implements Cloneable {
    public String uuId;
    private String email;

    public String getEmailAddress() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public MobileKeyContactDetail clone() {
        MobileKeyContactDetail copy = new MobileKeyContactDetail();
        copy.uuId = uuId;
        copy.email = email;
        return copy;
    }
}
