/*
 * Wires an application Context into the inherited SPIN key handling by setting the context and
 * keyguard manager that SpinCipherManager's methods read. Instances come from the create
 * factories, and init can bind a context later.
 */
package de.tellero.carnet.app.security;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.Keep;

/**
 * Helping wrapper class to handle secured stuff like SPIN handling.
 */
@Keep
public class DeviceSecurityHelper extends SpinCipherManager {
    private Context appContext;
    private Object rootFragment;

    public void init(Context context) {
        this.appContext = context;
        initKeyguard();
    }

    /**
     * Fills both inherited fields, so isDeviceSecure and the key-pair builders in
     * SpinCipherManager work only after this has run.
     */
    private void initKeyguard() {
        keyguardManager = (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
        this.context = appContext;
    }

    private DeviceSecurityHelper(Context applicationContext, Object rootFragment) {
        super();
        appContext = applicationContext;
        this.rootFragment = rootFragment;

        initKeyguard();
    }

    public static DeviceSecurityHelper create(Context applicationContext) {
        return new DeviceSecurityHelper(applicationContext);
    }

    private DeviceSecurityHelper(Context applicationContext) {
        appContext = applicationContext;

        initKeyguard();
    }

    public static DeviceSecurityHelper createWithFragment(Context applicationContext, Object rootFragment) {
        return new DeviceSecurityHelper(applicationContext, rootFragment);
    }
}
