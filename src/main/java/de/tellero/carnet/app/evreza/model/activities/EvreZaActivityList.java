package de.tellero.carnet.app.evreza.model.activities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import de.tellero.carnet.app.evreza.model.BackendResult;
import de.tellero.carnet.app.evreza.ui.model.HistoryItem;
import java.util.ArrayList;
import java.util.List;

public class EvreZaActivityList extends BackendResult {
    private List<EvreZaActivity> activityList = new ArrayList<>();

    public List<EvreZaActivity> getActivityList() {
        return activityList;
    }

    @JsonIgnore
    private List<HistoryItem> activeActivities = new ArrayList<>();
    @JsonIgnore
    private List<HistoryItem> inactiveActivities = new ArrayList<>();
    @JsonIgnore
    private List<HistoryItem> sharedActiveActivities = new ArrayList<>();
    @JsonIgnore
    private boolean sorted;

    @JsonIgnore
    public List<HistoryItem> getActiveActivities() {
        return activeActivities;
    }

    public void setActiveActivities(List<HistoryItem> activeActivities) {
        this.activeActivities = activeActivities;
    }

    @JsonIgnore
    public List<HistoryItem> getInactiveActivities() {
        return inactiveActivities;
    }

    public void setInactiveActivities(List<HistoryItem> inactiveActivities) {
        this.inactiveActivities = inactiveActivities;
    }

    @JsonIgnore
    public List<HistoryItem> getSharedActiveActivities() {
        return sharedActiveActivities;
    }

    public void setSharedActiveActivities(List<HistoryItem> sharedActiveActivities) {
        this.sharedActiveActivities = sharedActiveActivities;
    }

    @JsonIgnore
    public boolean isSorted() {
        return sorted;
    }

    public void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    public boolean hasActiveActivities() {
        return !activeActivities.isEmpty() || !sharedActiveActivities.isEmpty();
    }

    public boolean hasInactiveActivities() {
        return !inactiveActivities.isEmpty();
    }
}
