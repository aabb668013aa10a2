package de.tellero.carnet.app.evreza.model.key;

public class EvreZaCreateMobileKey {
    private String secureElementId;
    private String taskData;
    private String mkBinary;

    public EvreZaCreateMobileKey() {
    }

    public EvreZaCreateMobileKey(String secureElementId, String taskData) {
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

    public String getMkBinary() {
        return mkBinary;
    }

    public void setMkBinary(String mkBinary) {
        this.mkBinary = mkBinary;
    }
}
