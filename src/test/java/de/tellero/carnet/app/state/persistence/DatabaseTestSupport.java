package de.tellero.carnet.app.state.persistence;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Opens the database again as the next start's ModApp.initDBFlow does and waits for the asynchronous transactions. */
final class DatabaseTestSupport {

    private DatabaseTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits until the transactions queued so far, the app start's among them, have run. */
    static void awaitQueuedTransactions() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        FlowManager.getDatabase(PersistenceConfiguration.class).enqueue(done::countDown);
        assertTrue("queued transactions still running after 5 s", done.await(5, TimeUnit.SECONDS));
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
