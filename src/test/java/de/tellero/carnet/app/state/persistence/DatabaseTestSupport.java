package de.tellero.carnet.app.state.persistence;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/** Opens the database as ModApp.initDBFlow does and waits for the asynchronous transactions. */
final class DatabaseTestSupport {

    private DatabaseTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void startDatabase() {
        FlowManager.reset();
        FlowConfig.Builder builder = new FlowConfig.Builder(context());
        builder.openDatabasesOnInit(true);
        FlowManager.init(builder.build());
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not reached within 5 s");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
