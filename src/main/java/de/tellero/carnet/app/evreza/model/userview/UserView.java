package de.tellero.carnet.app.evreza.model.userview;

import com.fasterxml.jackson.annotation.JsonIgnore;
import de.tellero.carnet.app.evreza.model.BackendResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import security.device.setup.domain.model.state.KeyStatus;

public class UserView extends BackendResult {
    private List<MobileKeyElement> keyList;

    @JsonIgnore
    private Map<KeyStatus, List<MobileKeyElement>> typedMap = new HashMap<>();
    @JsonIgnore
    private Map<String, MobileKeyElement> map = new HashMap<>();
    @JsonIgnore
    private boolean noUser;
    @JsonIgnore
    private boolean outdated;

    /** The key list is never null: a view that was not loaded holds an empty one. */
    public List<MobileKeyElement> getKeyList() {
        if (keyList == null) {
            keyList = new ArrayList<>();
        }
        return keyList;
    }

    public void markNoUser() {
        noUser = true;
    }

    public void markOutdated() {
        outdated = true;
    }

    @JsonIgnore
    public boolean isOutdated() {
        return outdated;
    }

    /** Adds the keys of a view from another backend region; an error there marks this view too. */
    public void merge(UserView other) {
        getKeyList().addAll(other.getKeyList());
        if (other.hasError()) {
            markError();
        }
        if (other.isUnavailable()) {
            markUnavailable();
        }
    }

    /** The load failed: the backend answered with an error or could not be reached. */
    public boolean hasLoadError() {
        return hasError() || isUnavailable();
    }

    /** There was nothing to ask for: no user is logged in. */
    public boolean hasRequestError() {
        return noUser;
    }

    public boolean hasKeys() {
        return !getPermissionWithType(KeyStatus.KEYS).isEmpty();
    }

    public boolean hasSentPermissions() {
        return !getPermissionWithType(KeyStatus.SENT).isEmpty();
    }

    public boolean hasReceivedPermissions() {
        return !getPermissionWithType(KeyStatus.RECEIVED).isEmpty();
    }

    public void setTypedMap(Map<KeyStatus, List<MobileKeyElement>> typedMap) {
        this.typedMap = typedMap;
    }

    public void setMap(Map<String, MobileKeyElement> map) {
        this.map = map;
    }

    public MobileKeyElement getPermission(String permissionVinId) {
        return map.get(permissionVinId);
    }

    public List<MobileKeyElement> getPermissionWithType(KeyStatus status) {
        List<MobileKeyElement> list = typedMap.get(status);
        return list != null ? list : Collections.<MobileKeyElement>emptyList();
    }
}
