package de.tellero.carnet.app.evreza.model.key;

public class EvreZaConfirmInstallation {
    private String secureElementId;
    private String taskData;

    public EvreZaConfirmInstallation() {
    }

    public EvreZaConfirmInstallation(String secureElementId, String taskData) {
        this.secureElementId = secureElementId;
        this.taskData = taskData;
    }

    public String getSecureElementId() {
        return secureElementId;
    }

    public void setSecureElementId(String secureElementId) {
        this.secureElementId = secureElementId;
    }

    public String getTaskData() {
        return taskData;
    }

    public void setTaskData(String taskData) {
        this.taskData = taskData;
    }
}
