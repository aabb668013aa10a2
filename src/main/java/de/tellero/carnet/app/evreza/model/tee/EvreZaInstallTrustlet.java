package de.tellero.carnet.app.evreza.model.tee;

import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;

public class EvreZaInstallTrustlet {
    private DeploymentKind deploymentKind;
    private String teeId;
    private EvreZaSecureElement secureElement;

    public EvreZaInstallTrustlet() {
    }

    public DeploymentKind getDeploymentKind() {
        return deploymentKind;
    }

    public void setDeploymentKind(DeploymentKind deploymentKind) {
        this.deploymentKind = deploymentKind;
    }

    public String getTeeId() {
        return teeId;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }

    public EvreZaSecureElement getSecureElement() {
        return secureElement;
    }

    public void setSecureElement(EvreZaSecureElement secureElement) {
        this.secureElement = secureElement;
    }

    public enum DeploymentKind {
        INITIAL_DEPLOYMENT, RE_DEPLOYMENT, RE_PERSONALIZATION
    }
}
