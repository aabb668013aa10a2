package de.tellero.carnet.app.evreza.model.se;

import java.util.List;

public class EvreZaTaskDataList {
    private List<String> data;

    public EvreZaTaskDataList() {
    }

    public EvreZaTaskDataList(List<String> data) {
        this.data = data;
    }

    public List<String> getData() {
        return data;
    }
}
