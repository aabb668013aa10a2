package de.tellero.carnet.app.evreza.model.se;

public class EvreZaTaskInformation {
    private String id;
    private String type;
    private int sequenceStep;
    private EvreZaTaskDataList dataList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSequenceStep() {
        return sequenceStep;
    }

    public void setSequenceStep(int sequenceStep) {
        this.sequenceStep = sequenceStep;
    }

    public EvreZaTaskDataList getDataList() {
        return dataList;
    }

    public void setDataList(EvreZaTaskDataList dataList) {
        this.dataList = dataList;
    }
}
