package de.tellero.carnet.app.evreza.manager.helper;

import de.tellero.carnet.app.evreza.model.activities.EvreZaActivity;

import common.annotation.marker.Generated;

import java.util.Comparator;

import lombok.AllArgsConstructor;

import org.joda.time.DateTimeComparator;

@Generated
@AllArgsConstructor
public class ActivityTimestampComparator implements Comparator<EvreZaActivity> {
    public final HistoryGrouper owner;


    @Override
    public int compare(EvreZaActivity o1, EvreZaActivity o2) {
        // Compare in desc order -> newest first in list
        return DateTimeComparator.getInstance().compare(o2.getTimestamp(), o1.getTimestamp());
    }
}
