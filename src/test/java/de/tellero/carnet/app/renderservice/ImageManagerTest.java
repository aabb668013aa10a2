package de.tellero.carnet.app.renderservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.seat.connectedcar.mod2connectapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.core.network.auth.session.token.AccessToken;
import de.tellero.carnet.app.renderservice.model.Alignment;
import de.tellero.carnet.app.start.StandInLoginRule;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.vehicle.metadata.CarportData;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleImageType;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleModel;
import de.tellero.carnet.app.utils.Configuration_;
import standin.renderservice.RenderServiceServer;

/**
 * Vehicle images through the app's ImageManager_ against the stand-in render service.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {
    private static final String VIN = "VSSZZZKJZLR000007";

    // the render service takes only a token of a user signed in at the sign-in stand-in
    @ClassRule
    public static final StandInLoginRule standIns = new StandInLoginRule("driver@example.org", "profile-1", "mbb-1");

    private RenderServiceServer server;
    private AccessToken token;
    private ImageManager imageManager;
    private Stage stage;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new RenderServiceServer(0);
        server.start();
        System.setProperty("port.renderservice", String.valueOf(server.getPort()));
        token = new AccessToken(standIns.login.accessToken("driver@example.org"), 3600);
        app = RuntimeEnvironment.getApplication();
        imageManager = ImageManager_.getInstance_(app);
        stage = Configuration_.getInstance_(app).getCurrentStage();
    }

    @After
    public void tearDown() {
        imageManager.setDemoOverview(false);
        server.stop();
        System.clearProperty("port.renderservice");
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static VehicleMetadata vehicle(String modelCode) {
        VehicleMetadata vehicle = new VehicleMetadata();
        vehicle.setVin(VIN);
        vehicle.setLoadNFZFromVilma(true);
        vehicle.setVehicleModelYear("2020");
        vehicle.setVehicleModel(new VehicleModel("default_vehicle"));
        CarportData carport = new CarportData();
        carport.setModelCode(modelCode);
        vehicle.setCarportData(carport);
        return vehicle;
    }

    private ImageView laidOutView() {
        ImageView view = new ImageView(app);
        view.layout(0, 0, 160, 80);
        return view;
    }

    /** Runs the main looper until Glide has set a drawable on the view. */
    private static Drawable shownIn(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return view.getDrawable();
    }

    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void vehicleImagesComeFromTheRenderServiceAndShowInAView() throws Exception {
        server.putPicture(VIN, "side", "right", png());
        server.putPicture(VIN, "front", "left", png());
        VehicleMetadata vehicle = vehicle("5F1");

        imageManager.loadSupportedImagesForVehicles(Collections.singletonList(vehicle), stage, token);

        String base = server.getBaseUrl() + "images/" + VIN + "/";
        assertEquals(base + "side_right.png?width=1920", imageManager.getImageUrl(vehicle, VehicleImageType.GARAGE));
        assertEquals(base + "front_left.png?width=1080", imageManager.getImageUrl(vehicle, VehicleImageType.WOB));
        assertEquals(base + "front_left.png?width=1080", imageManager.getImageUrl(vehicle, VehicleImageType.SPLASH));

        ImageView view = laidOutView();
        imageManager.loadImageIntoViewWithDefault(view, vehicle, VehicleModel.ImageSuffix.SUFFIX_20, R.drawable.ic_stat_notification);
        Drawable shown = shownIn(view);
        assertNotNull(shown);
        assertNotEquals(R.drawable.ic_stat_notification, resourceOf(shown));
    }

    @Test
    public void imageForAVinIsAskedAtTheRegionTheServiceNames() throws Exception {
        server.putPicture(VIN, "front", "left", png());

        assertEquals(server.getBaseUrl() + "images/" + VIN + "/front_left.png?width=1920",
                imageManager.loadImageForVin(stage, token, VIN, Alignment.left).getUrl());
        assertNull(imageManager.loadImageForVin(stage, token, "UNKNOWNVIN0000000", Alignment.left));
    }

    @Test
    public void viewShowsTheDefaultImageWhenTheServiceFails() throws Exception {
        server.putPicture(VIN, "side", "right", png());
        VehicleMetadata vehicle = vehicle("5F1");
        server.stop();

        imageManager.loadSupportedImagesForVehicles(Collections.singletonList(vehicle), stage, token);

        assertTrue(vehicle.getVehicleImageDataList().isEmpty());
        ImageView view = laidOutView();
        imageManager.loadImageIntoViewWithDefault(view, vehicle, VehicleModel.ImageSuffix.SUFFIX_20, R.drawable.ic_stat_notification);
        assertEquals(R.drawable.ic_stat_notification, resourceOf(shownIn(view)));
        server = new RenderServiceServer(0);
        server.start();
    }

    @Test
    public void demoOverviewShowsTheModelsBundledImageAndTheBulliItsEasterEgg() throws Exception {
        VehicleMetadata demo = vehicle("CR7");
        ImageView view = laidOutView();
        imageManager.loadImageIntoViewWithDefault(view, demo, VehicleModel.ImageSuffix.SUFFIX_30, R.drawable.ic_stat_notification);
        assertEquals(R.drawable.ic_stat_notification, resourceOf(shownIn(view)));

        imageManager.setDemoOverview(true);
        view = laidOutView();
        imageManager.loadImageIntoViewWithDefault(view, demo, VehicleModel.ImageSuffix.SUFFIX_30, R.drawable.ic_stat_notification);
        assertEquals(R.drawable.car_default_vehicle_30, resourceOf(view.getDrawable()));

        VehicleMetadata bulli = vehicle("5F1");
        bulli.setCustomVehicleAlias("my Bulli");
        view = laidOutView();
        imageManager.loadImageIntoViewWithDefault(view, bulli, VehicleModel.ImageSuffix.SUFFIX_20, R.drawable.ic_stat_notification);
        assertEquals(R.drawable.t1_bulli_easter_egg_20, resourceOf(view.getDrawable()));
    }
}
