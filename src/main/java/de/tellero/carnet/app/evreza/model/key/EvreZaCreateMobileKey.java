package de.tellero.carnet.app.evreza.model.key;

/**
 * Asks for a mobile key on the secure element; the answer brings the key (mkBinary).
 */
public class EvreZaCreateMobileKey extends EvreZaConfirmInstallation {
    private String mkBinary;

    public EvreZaCreateMobileKey() {
        super(null, null);
    }

    public EvreZaCreateMobileKey(String secureElementId, String taskData) {
        super(secureElementId, taskData);
    }

    public String getMkBinary() {
        return mkBinary;
    }
}
