package de.tellero.carnet.app.evreza.model.se;

import java.util.ArrayList;
import java.util.List;

public class EvreZaTaskIds {
    private List<String> taskIds;

    public List<String> getTaskIds() {
        return taskIds;
    }
}
