package de.tellero.carnet.app.psp;

import android.content.Context;

import com.google.android.m4b.maps.model.LatLng;

import de.tellero.carnet.app.main.search.model.PreferredServicePartnerGeoModel;
import de.tellero.carnet.app.pref.event.UserProfileUpdate;
import de.tellero.carnet.app.psp.event.UpdateDealerState;
import de.tellero.carnet.app.psp.model.PreferredServicePartnerList;
import de.tellero.carnet.app.psp.service.PreferredServicePartnerListTransformer_;
import de.tellero.carnet.app.splash.SplashScreenActivity_;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.PlayServicesPresent;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static de.tellero.carnet.app.psp.PspTestSession.VIN;
import static de.tellero.carnet.app.psp.PspTestSession.await;
import static de.tellero.carnet.app.psp.PspTestSession.partners;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The PSP jobs through the app's manager against the PSP/OTV/dealer and profile stand-ins. */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
public class PreferredServicePartnerManagerTest {
    private final AtomicInteger profileUpdates = new AtomicInteger();
    private final AtomicInteger dealerUpdates = new AtomicInteger();
    private Context context;
    private PreferredServicePartnerManager_ manager;
    private ActivityController<SplashScreenActivity_> host;

    @BeforeClass
    public static void startServers() throws Exception {
        PspTestSession.startServers();
        partners.addPartner("DEU01234", "Autohaus Nord", "Hauptstr. 1", "20095", "Hamburg", "DE", 53.55, 10.0);
        // a test partner of the backend and one without a position: both are left out of a search
        partners.addPartner("DEU02189", "Test partner", "Testweg 2", "20095", "Hamburg", "DE", 53.56, 10.01);
        partners.addPartner("DEU07777", "Somewhere", "Feldweg 3", "20095", "Hamburg", "DE", null, null);
        partners.addPartner("DEU04711", "Autohaus Süd", "Ringstr. 5", "80331", "München", "DE", 48.14, 11.58);
    }

    @AfterClass
    public static void stopServers() {
        PspTestSession.stopServers();
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        host = PspTestSession.logIn();
        manager = PreferredServicePartnerManager_.getInstance_(context);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        host.destroy();
    }

    @Subscribe
    public void onEvent(UserProfileUpdate.UserProfileUpdateSuccessfulEvent event) {
        profileUpdates.incrementAndGet();
    }

    @Subscribe
    public void onEvent(UpdateDealerState event) {
        dealerUpdates.incrementAndGet();
    }

    private VehicleMetadata metadata() {
        return manager.sessionContext.getCurrentVehicle().getMetadata();
    }

    private PreferredServicePartnerGeoModel searchAround(LatLng position) throws InterruptedException {
        PreferredServicePartnerList found = search(position);
        assertEquals(1, found.getPreferredServicePartners().size());
        return PreferredServicePartnerListTransformer_.getInstance_(context).transform(found).get(0);
    }

    private PreferredServicePartnerList search(LatLng position) throws InterruptedException {
        AtomicReference<PreferredServicePartnerList> found = new AtomicReference<>();
        manager.searchForServicePartnerAround(context, new PreferredServicePartnerManager.ServicePartnerSearchCallback() {
            @Override
            public void onSearchStart() {
            }

            @Override
            public void onSearchFinished(PreferredServicePartnerList result) {
                found.set(result);
            }
        }, position);
        await(() -> found.get() != null);
        return found.get();
    }

    @Test
    public void searchSaveLoadAndDeleteThePartner() throws Exception {
        // a search without a position finishes at once with none
        assertTrue(search(null).getPreferredServicePartners().isEmpty());
        PreferredServicePartnerGeoModel partner = searchAround(new LatLng(53.5, 10.0));
        assertEquals("DEU01234", partner.getKvpsid());

        manager.save(partner);
        await(() -> profileUpdates.get() == 2);
        assertEquals("DEU01234", partners.getStoredPartner("p1", VIN));
        assertEquals("email", partners.getContactChannel("p1", VIN));
        assertEquals("01234", manager.sessionContext.getCurrentUser().getUserProfile().getPreferredServicePartnerId(VIN));
        assertEquals("DE", manager.sessionContext.getCurrentUser().getUserProfile().getPreferredServicePartnerCountryCode(VIN));

        // a new start: the stored partner is loaded; without an OTV configuration the scheduling goes off
        manager.setCurrentSelectedPreferredServicePartner(null);
        manager.loadPreferredServicePartnerById(null);
        await(manager::hasValidServicePartner);
        assertEquals("Autohaus Nord", manager.getPreferredServicePartnerName(context, true));
        await(() -> partners.isSchedulingDeactivated(VIN) && !metadata().isServiceScheduleActive());

        manager.delete();
        await(() -> profileUpdates.get() == 3);
        assertFalse(manager.sessionContext.getCurrentUser().getUserProfile().isPreferredServicePartnerSet(VIN));
        assertFalse(manager.hasValidServicePartner());
    }

    @Test
    public void automaticSchedulingOnAndOff() throws Exception {
        manager.setServiceSchedule();
        await(() -> dealerUpdates.get() == 1);
        assertTrue(metadata().isServiceScheduleActive());
        assertTrue(partners.hasOtvConfiguration(VIN));
        assertFalse(partners.isSchedulingDeactivated(VIN));

        manager.deleteServiceSchedule();
        await(() -> dealerUpdates.get() == 2);
        assertFalse(metadata().isServiceScheduleActive());
        assertTrue(partners.isSchedulingDeactivated(VIN));
        assertFalse(partners.hasOtvConfiguration(VIN));
    }

    @Test
    public void anExpelledPartnerIsNoValidPartnerAndStopsTheScheduling() throws Exception {
        manager.save(searchAround(new LatLng(48.1, 11.6)));
        await(() -> profileUpdates.get() == 2);
        manager.setServiceSchedule();
        await(() -> dealerUpdates.get() == 1);
        partners.expelPartner("DEU04711");

        manager.loadPreferredServicePartnerById(null);
        await(() -> partners.isSchedulingDeactivated(VIN) && !metadata().isServiceScheduleActive());
        assertTrue(manager.isServicePartnerExpelled());
        assertNull(manager.getSelectedServicePartnerGeoModel());
    }
}
