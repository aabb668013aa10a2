package de.tellero.carnet.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.FirebaseApp;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.security.RsaKeyStoreCipher;
import de.tellero.carnet.app.start.DeviceRunner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The app starts from the manifest's Application, and each step of its start runs. */
@RunWith(DeviceRunner.class)
public class ModAppTest {

    private final ModApp app = (ModApp) RuntimeEnvironment.getApplication();

    @Test
    public void theManifestsApplicationStartsWithItsStepsDone() throws Exception {
        assertSame(app, ModApp_.getInstance());
        assertSame(app, ModApp.getAppContext());
        // injected by the component before the start's steps run
        assertNotNull(app.userDAO);
        assertNotNull(app.pendingEmailLoginStateDAO);
        // the key the refresh tokens are stored under
        assertNotNull(RsaKeyStoreCipher.getDefaultKeyEntry());
        for (String name : new String[] {"CarNet", "CarNetMockServer", "AudiDky"}) {
            assertNotNull(FirebaseApp.getInstance(name));
        }
        assertTrue(Shadows.shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        // the channel of the app's notifications, which the manifest lets it post
        assertNotNull(NotificationManagerCompat.from(app).getNotificationChannel(app.getString(R.string.Overall_Title_Car_Net_Short)));
        PackageInfo manifest = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(manifest.requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS));
    }
}
