package de.tellero.carnet.app.state;

import android.text.TextUtils;

/**
 * A backend stage the app can talk to, as listed in the settings read by Configuration. The MBB
 * client id registered for the stage is kept here once known.
 */
public class Stage {

    public enum StageType {
        MOCK, PRODUCTION;

        public boolean isProduction() {
            return this == PRODUCTION;
        }
    }

    private final String name;
    private final StageType stageType;
    private final boolean mod3Stage;
    private String mbbClientId;

    public Stage(String name, StageType stageType, boolean mod3Stage) {
        this.name = name;
        this.stageType = stageType;
        this.mod3Stage = mod3Stage;
    }

    public String getName() {
        return name;
    }

    public StageType getStageType() {
        return stageType;
    }

    public boolean isMockStage() {
        return stageType == StageType.MOCK;
    }

    public boolean isMod3Stage() {
        return mod3Stage;
    }

    public synchronized String getMbbClientId() {
        return mbbClientId;
    }

    public synchronized void setMbbClientId(String mbbClientId) {
        this.mbbClientId = mbbClientId;
    }

    public synchronized boolean isMbbClientIdEmpty() {
        return TextUtils.isEmpty(mbbClientId);
    }
}
