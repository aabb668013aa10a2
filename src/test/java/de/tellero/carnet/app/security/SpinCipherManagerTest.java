package de.tellero.carnet.app.security;

import de.tellero.carnet.app.start.DeviceRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(DeviceRunner.class)
public class SpinCipherManagerTest {

    /**
     * Each start ensures the key; refresh tokens stored under it must still open afterwards.
     */
    @Test
    public void ensurePrivateKeyKeepsTheKeyOfEarlierStarts() {
        DeviceSecurityHelper.createWithFragment(RuntimeEnvironment.getApplication(), null).ensurePrivateKey();
        String stored = RsaKeyStoreCipher.encryptWithDefaultKey("refresh-token");
        assertNotNull(stored);

        DeviceSecurityHelper.createWithFragment(RuntimeEnvironment.getApplication(), null).ensurePrivateKey();

        assertEquals("refresh-token", RsaKeyStoreCipher.decryptWithDefaultKey(stored));
    }
}
