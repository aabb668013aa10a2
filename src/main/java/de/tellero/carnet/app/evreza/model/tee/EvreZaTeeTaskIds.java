package de.tellero.carnet.app.evreza.model.tee;

import java.util.List;

public class EvreZaTeeTaskIds {
    private List<String> taskIds;

    public List<String> getTaskIds() {
        return taskIds;
    }
}
