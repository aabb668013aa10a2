package de.tellero.carnet.app.evreza.ui.model;

import de.tellero.carnet.app.evreza.model.activities.EvreZaActivity;
import java.util.List;
import org.joda.time.DateTime;

public class HistoryItem {
    public final String title;
    public final DateTime timestamp;
    public final EvreZaActivity.ActivationState state;
    public final List<EvreZaActivity> activities;
    public final String vin;

    public HistoryItem(String title, DateTime timestamp, EvreZaActivity.ActivationState state,
            List<EvreZaActivity> activities, String vin) {
        this.title = title;
        this.timestamp = timestamp;
        this.state = state;
        this.activities = activities;
        this.vin = vin;
    }
}
