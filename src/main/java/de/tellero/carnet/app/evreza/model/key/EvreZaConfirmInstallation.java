package de.tellero.carnet.app.evreza.model.key;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EvreZaConfirmInstallation {
    @JsonProperty("secureElementId")
    private String secureElementId;
    @JsonProperty("taskData")
    private String taskData;

    public EvreZaConfirmInstallation(String secureElementId, String taskData) {
        this.secureElementId = secureElementId;
        this.taskData = taskData;
    }
}
