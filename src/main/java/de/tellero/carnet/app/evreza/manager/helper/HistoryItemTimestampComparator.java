package de.tellero.carnet.app.evreza.manager.helper;

import de.tellero.carnet.app.evreza.ui.model.HistoryItem;

import common.annotation.marker.Generated;

import java.util.Comparator;

import lombok.AllArgsConstructor;

import org.joda.time.DateTimeComparator;

@Generated
@AllArgsConstructor
public class HistoryItemTimestampComparator implements Comparator<HistoryItem> {
    public final HistoryGrouper owner;


    @Override
    public int compare(HistoryItem o1, HistoryItem o2) {
        // Compare in desc order -> newest first in list
        return DateTimeComparator.getInstance().compare(o2.timestamp, o1.timestamp);
    }
}
