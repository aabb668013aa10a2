package de.tellero.carnet.app.evreza.model.tee;

import com.fasterxml.jackson.annotation.JsonProperty;
import de.tellero.carnet.app.evreza.model.se.EvreZaSecureElement;

public class EvreZaInstallTrustlet {
    @JsonProperty("deploymentKind")
    private DeploymentKind deploymentKind;
    private String teeId;
    @JsonProperty("secureElement")
    private EvreZaSecureElement secureElement;

    public void setDeploymentKind(DeploymentKind deploymentKind) {
        this.deploymentKind = deploymentKind;
    }

    public String getTeeId() {
        return teeId;
    }

    public void setTeeId(String teeId) {
        this.teeId = teeId;
    }

    public void setSecureElement(EvreZaSecureElement secureElement) {
        this.secureElement = secureElement;
    }

    public enum DeploymentKind {
        INITIAL_DEPLOYMENT, RE_DEPLOYMENT, RE_PERSONALIZATION
    }
}
