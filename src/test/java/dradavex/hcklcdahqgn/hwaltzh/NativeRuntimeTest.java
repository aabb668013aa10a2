package dradavex.hcklcdahqgn.hwaltzh;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.network.auth.session.token.AccessToken;
import app.error.ContextHolder;

@RunWith(RobolectricTestRunner.class)
public class NativeRuntimeTest {

    @Test
    public void runtimeLoadedAtStartBuildsHiddenPrefixThroughNativeAndStubDecoders() {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // As ModApp.attachBaseContext does: the reflective loader reaches NativeLibLoader with the payload provider.
        NativeLibraryLoader.startWithContext(base);
        assertNotNull(ContextHolder.getAppContext());

        // Decoder calls (native classes, a native alias and stub decoders) build the prefix of the token.
        String header = new AccessToken("tok123", 3600).getPrefixedAccessToken();
        assertTrue(header, header.endsWith("tok123"));
    }
}
