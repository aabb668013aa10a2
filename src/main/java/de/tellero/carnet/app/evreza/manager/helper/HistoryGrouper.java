package de.tellero.carnet.app.evreza.manager.helper;

import android.text.TextUtils;

import de.tellero.carnet.app.evreza.manager.EvreZaActivityFormatter;
import de.tellero.carnet.app.evreza.model.activities.EvreZaActivity;
import de.tellero.carnet.app.evreza.ui.model.HistoryItem;

import common.annotation.marker.Generated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Generated
public class HistoryGrouper {
    public EvreZaActivityFormatter formatter;

    private String currentUserProfileId;

    private Map<EvreZaActivity.ActivationState, List<HistoryItem>> groupedHistory;

    private void buildGroupedHistory(Map<String, List<EvreZaActivity>> activities) {
        List<HistoryItem> activeItems = new ArrayList<>();
        List<HistoryItem> sharedActiveItems = new ArrayList<>();
        List<HistoryItem> inactiveItems = new ArrayList<>();

        for (List<EvreZaActivity> perPermissionList : activities.values()) {
            // first sort the list with the activation events by newest time first
            Collections.sort(perPermissionList, new ActivityTimestampComparator(this));
            EvreZaActivity latestActivity = perPermissionList.get(0);
            String title = formatter.getActivityDisplayName(latestActivity, currentUserProfileId);
            // see if we have a valid title with the newest activity -> otherwise check the rest
            if (TextUtils.isEmpty(title)) {
                for (int i = 1; i < perPermissionList.size(); i++) {
                    EvreZaActivity activity = perPermissionList.get(i);
                    title = formatter.getActivityDisplayName(activity, currentUserProfileId);
                    if (!TextUtils.isEmpty(title)) {
                        break;
                    }
                }
            }

            switch (latestActivity.getActivityType()) {
                case MK_INSTALLED:
                case PERMISSION_GRANTED:
                case MK_EXTENDED: {
                    // we have to figure out if this is the activity from one of our devices or not
                    if (formatter.isActivityOfThisDevice(latestActivity, currentUserProfileId)) {
                        activeItems.add(new HistoryItem(title, latestActivity.getTimestamp(),
                                EvreZaActivity.ActivationState.ACTIVE, perPermissionList, latestActivity.getVin()));
                    } else {
                        sharedActiveItems.add(new HistoryItem(title, latestActivity.getTimestamp(),
                                EvreZaActivity.ActivationState.SHARED_ACTIVE, perPermissionList, latestActivity.getVin()));
                    }
                    break;
                }
                default: {
                    inactiveItems.add(new HistoryItem(title, latestActivity.getTimestamp(),
                            EvreZaActivity.ActivationState.INACTIVE, perPermissionList, latestActivity.getVin()));
                    break;
                }
            }
        }

        // sort lists afterwards by timestamp desc
        Collections.sort(activeItems, new HistoryItemTimestampComparator(this));
        Collections.sort(sharedActiveItems, new HistoryItemTimestampComparator(this));
        Collections.sort(inactiveItems, new HistoryItemTimestampComparator(this));

        // now build a map for easier access
        groupedHistory.put(EvreZaActivity.ActivationState.ACTIVE, activeItems);
        groupedHistory.put(EvreZaActivity.ActivationState.SHARED_ACTIVE, sharedActiveItems);
        groupedHistory.put(EvreZaActivity.ActivationState.INACTIVE, inactiveItems);
    }

    public void loadActivities(List<EvreZaActivity> history, String currentUserProfileId) {
        this.currentUserProfileId = currentUserProfileId;
        rebuild(history);
    }

    public List<HistoryItem> getActiveItems() {
        return groupedHistory.get(EvreZaActivity.ActivationState.ACTIVE);
    }

    private Map<String, List<EvreZaActivity>> groupByPermissionVinId(List<EvreZaActivity> fullList) {
        Map<String, List<EvreZaActivity>> perPermissionIdActivities = new HashMap<>();
        // first step - group by the permission vin id
        for (EvreZaActivity activity : fullList) {
            if (activity.getActivityType() == EvreZaActivity.ActivityType.UNKNOWN) {
                continue;
            }

            String permissionVinId = activity.getPermissionVinId();
            if (TextUtils.isEmpty(permissionVinId)) {
                continue;
            }

            if (!perPermissionIdActivities.containsKey(permissionVinId)) {
                List<EvreZaActivity> newList = new ArrayList<>();
                newList.add(activity);
                perPermissionIdActivities.put(permissionVinId, newList);
            } else {
                perPermissionIdActivities.get(permissionVinId).add(activity);
            }
        }

        return perPermissionIdActivities;
    }

    public List<HistoryItem> getInactiveItems() {
        return groupedHistory.get(EvreZaActivity.ActivationState.INACTIVE);
    }

    private void rebuild(List<EvreZaActivity> fullList) {
        if (groupedHistory == null) {
            groupedHistory = new HashMap<>();
        } else {
            groupedHistory.clear();
        }

        if (fullList == null) {
            return;
        }

        Map<String, List<EvreZaActivity>> groupedPermissions = groupByPermissionVinId(fullList);

        buildGroupedHistory(groupedPermissions);

    }

    public List<HistoryItem> getSharedActiveItems() {
        return groupedHistory.get(EvreZaActivity.ActivationState.SHARED_ACTIVE);
    }

}
