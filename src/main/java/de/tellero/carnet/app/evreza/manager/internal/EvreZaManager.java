package de.tellero.carnet.app.evreza.manager.internal;

import android.content.Context;

import de.tellero.carnet.app.pref.DebugPreferences_;

import common.annotation.marker.Generated;

@Generated
public class EvreZaManager extends EvreZaHolder {

    private Context context;

    private EvreZaManager(Context context) {
        this.context = context;
        initSubsystems();
    }

    public void updateContext(Context context) {
        this.context = context;
        initSubsystems();
    }

    private void initSubsystems() {
        initSubsystems(new DebugPreferences_(context).useMockHardware().getOr(false));
    }

    // the debug setting "mock hardware" chooses the app's simulated SE and TEE over the device's
    private void initSubsystems(boolean mockHardware) {
        if (mockHardware) {
            teeView = EvreZaManagerImpl.createWithFragment(context, rootFragment);
            secureElement = BackgroundEvreZaManager.createWithFragment(context, rootFragment);
        } else {
            teeView = TeeComponent.getInstance(context, rootFragment);
            secureElement = SecureElementComponent.getInstance(context, rootFragment);
        }
    }

    @Override
    public boolean updateHardware(boolean mockHardwareChanged) {
        if (!super.updateHardware(mockHardwareChanged)) {
            return false;
        }
        initSubsystems(mockHardwareChanged);
        return true;
    }

    private EvreZaManager(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        initSubsystems();
    }

    public static EvreZaManager create(Context context) {
        return new EvreZaManager(context);
    }

    public static EvreZaManager createWithFragment(Context context, Object rootFragment) {
        return new EvreZaManager(context, rootFragment);
    }

    private Object rootFragment;
}
