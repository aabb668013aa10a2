package de.tellero.carnet.app.evreza.manager;

import de.tellero.carnet.app.evreza.model.activities.EvreZaActivity;

/**
 * Names the entries of the key history for the HistoryGrouper; EvreZaManager5 does it.
 */
public interface EvreZaActivityFormatter {
    String getActivityDisplayName(EvreZaActivity activity, String userProfileId);

    boolean isActivityOfThisDevice(EvreZaActivity activity, String userProfileId);
}
