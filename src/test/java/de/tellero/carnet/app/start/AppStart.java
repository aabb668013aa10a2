package de.tellero.carnet.app.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.garage.VehicleSelectionFragment;
import de.tellero.carnet.app.account.login.LoginContainerFragment;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.metadata.VehicleMetadata;
import de.tellero.carnet.app.state.vehicle.operationlist.SecurityLevel;
import de.tellero.carnet.app.state.persistence.UserDAO;
import de.tellero.carnet.app.utils.Configuration;
import de.tellero.carnet.app.utils.Configuration_;

import lannerio.jfyxt.sgefygtnt.NativeMixerE;

import norvivan.fcsbljc.fliubqym.zgapjmhm.flmwkfwsz.NativeMixerB;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.signin.SignInServer;

import vehiclebackend.VehicleBackendServer;

import strings.codepointdecoderf.CodePointDecoderF;
import strings.texttableh.TextTableH;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README "Start"): the Application from the manifest, then the launcher activity
 * and onward as the app routes, with the sign-in and profile stand-ins on the ports the settings
 * give. The user accepts the cookies, logs in on the login screen (the start plays the user's
 * browser on the login page) and picks one of the two vehicles; the set-partner pop-up follows.
 * The user leaves with back and opens the app again while it runs, and the app logs the stored
 * user in to that vehicle. Each screen reached is printed (activity, fragments, visible texts) and
 * saved as target/screens/NN-Activity.png; the walk fails unless both starts end logged in with the
 * chosen vehicle.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(DeviceRunner.class)
@Config(shadows = PlayServicesPresent.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int MAX_SCREENS = 20;

    // The stand-in user who logs in.
    private static final String EMAIL = "driver@example.org";
    private static final String PASSWORD = StandInLogin.PASSWORD;
    private static final String PROFILE_ID = "profile-7";
    // The user's vehicles; the second is picked.
    private static final String VIN = "WVWZZZ1KZAW000001";
    private static final String PICKED_VIN = "WVWZZZ1KZAW000002";

    private final File dir = new File("target/screens");
    private int screen;
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * The login runs on the local stage as a VW profile stage. The identity kit login of the Mod3
     * stages can't run here: it checks the id token as a JWT, then cuts it at a hidden separator,
     * and no token is both while the separator is a placeholder.
     */
    @BeforeClass
    public static void vwProfileStage() {
        System.setProperty("stage.mod3.local", "false");
    }

    @Test
    public void start() throws IOException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        Configuration configuration = Configuration_.getInstance_(app);
        // the sign-in stand-in with its user, and the profile stand-in with the user's profile
        StandInLogin standIns = new StandInLogin(port(configuration, "port.identitykit"), port(configuration, "port.mbb"),
                port(configuration, "port.vwprofile"));
        standIns.addUser(EMAIL, PROFILE_ID, "mbb-7");
        standIns.profiles.putVwProfile("{\"id\":\"" + PROFILE_ID + "\",\"email\":\"" + EMAIL + "\",\"firstName\":\"Ada\",\"lastName\":\"Lind\","
                + "\"countryOfResidence\":\"DE\",\"mbbUserId\":\"mbb-7\",\"accountStatus\":\"ACTIVE\",\"vehicles\":[{\"vin\":\"" + VIN
                + "\",\"vehicleNickname\":\"City car\"},{\"vin\":\"" + PICKED_VIN + "\"}]}");
        VehicleBackendServer vehicles = startVehicleBackend(configuration);
        try {
            FragmentActivity activity = (FragmentActivity) walkActivities(app);
            logIn(activity, configuration, standIns.signIn);
            pickVehicle(activity);
            User user = assertLoggedIn(activity, AccountManagerFactory.getInstance(app));
            assertSetPartnerPopUp();
            leaveWithBack(activity);
            activity = (FragmentActivity) walkActivities(app);
            for (int i = 0; i < 400 && activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            print(activity);
            assertNotSame("no auto-login", user, assertLoggedIn(activity, AccountManagerFactory.getInstance(app)));
        } finally {
            standIns.stop();
            vehicles.stop();
        }
    }

    /** The vehicle backend on its port, with the user's two vehicles and their operation lists. */
    private static VehicleBackendServer startVehicleBackend(Configuration configuration) throws IOException {
        VehicleBackendServer vehicles = new VehicleBackendServer(port(configuration, "port.vehicle"));
        vehicles.addVehicle(VIN, PROFILE_ID, "1234");
        vehicles.setOperationList(VIN, "{\"userRole\":\"PRIMARY_USER\",\"securityLevel\":\"HG_3\",\"services\":{"
                + "\"DEALER\":{\"state\":\"ENABLED\"},\"DIGITAL_KEY\":{\"state\":\"ENABLED\",\"operations\":[\"DKY_GRANT_PERMISSION_ORDER\"]}}}");
        vehicles.addVehicle(PICKED_VIN, PROFILE_ID, "1234");
        vehicles.setOperationList(PICKED_VIN, "{\"userRole\":\"SECONDARY_USER\",\"securityLevel\":\"HG_2A\",\"services\":{"
                + "\"PREFERRED_SERVICE_PARTNER\":{\"state\":\"ENABLED\"},\"DEALER\":{\"state\":\"DISABLED\"}}}");
        vehicles.start();
        return vehicles;
    }

    private static int port(Configuration configuration, String key) {
        return Integer.parseInt(configuration.getString(key));
    }

    /** The launcher activity and each activity it starts; returns the last one. */
    private Activity walkActivities(Application app) throws IOException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("No launcher activity in the manifest", intent);
        Activity activity = null;
        while (intent != null && screen < MAX_SCREENS) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
            started.add(controller);
            activity = controller.get();
            idle();
            print(activity);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /**
     * As the user: accepts the cookies, opens the login page on the login screen and signs in on
     * it. Robolectric's web view loads nothing, so the start plays the browser and hands the
     * page's redirect to the web view's client, as the web view would.
     */
    private void logIn(FragmentActivity activity, Configuration configuration, SignInServer signIn)
            throws IOException, InterruptedException {
        View accept = activity.findViewById(R.id.btnAccept);
        if (accept != null) {
            accept.performClick();
            idle();
            print(activity);
        }
        activity.findViewById(R.id.btnLogin).performClick();
        idle();
        WebView webView = activity.findViewById(R.id.webView);
        String loginPage = shadowOf(webView).getLastLoadedUrl();
        System.out.println("   login page: " + loginPage);
        // the client's registered redirect URI, and the name the app reads the code by there
        signIn.serveLoginPage(new URL(loginPage).getPath(), configuration.getString("vwprofile.redirectUrl"), codeParameter());
        String redirect = signInOnThePage(loginPage);
        System.out.println("   redirect: " + redirect);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
        print(activity);
        // The login runs in the background; the screens follow its events.
        for (int i = 0; i < 400 && nextLoginScreen(activity) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle();
        print(activity);
    }

    /** As the user: the vehicle selection lists the user's vehicles, one is picked. */
    private void pickVehicle(FragmentActivity activity) throws IOException {
        Fragment selection = nextLoginScreen(activity);
        assertTrue("no vehicle selection", selection instanceof VehicleSelectionFragment);
        ViewGroup list = selection.getView().findViewById(R.id.vehicleList);
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            Button button = (Button) list.getChildAt(i);
            if (button.getText().toString().equals(PICKED_VIN)) {
                button.performClick();
            }
        }
        idle();
        print(activity);
    }

    /** The set-partner pop-up shows a while after the login, as its rules say for a new partner-less vehicle. */
    private static void assertSetPartnerPopUp() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertNotNull("no set-partner pop-up", popUp);
        assertTrue(popUp.isShowing());
        List<String> texts = new ArrayList<>();
        collectTexts(popUp.getWindow().getDecorView(), texts);
        System.out.println("   pop-up: " + texts);
        popUp.dismiss();
        idle();
    }

    /**
     * The user leaves with back (the splash finishes) and opens the app again from the launcher
     * while the app still runs: the first start's activities end, ModApp's start does not run again.
     */
    private void leaveWithBack(FragmentActivity activity) {
        activity.onBackPressed();
        assertTrue("not left", activity.isFinishing());
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        idle();
    }

    /** The screen the login container shows over the login screen, or null. */
    private static Fragment nextLoginScreen(FragmentActivity activity) {
        Fragment login = activity.getSupportFragmentManager().findFragmentByTag(LoginContainerFragment.TAG);
        return login == null ? null : login.getChildFragmentManager().findFragmentById(R.id.loginFragmentContainer);
    }

    /**
     * The browser on the login page: fetches it, submits its form (its hidden fields, the user's
     * e-mail and password) to the form's address, and gives the redirect that answers it.
     */
    private static String signInOnThePage(String loginPage) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(loginPage).openConnection();
        assertEquals(200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        assertTrue("no form on the login page", action.find());
        StringBuilder fields = new StringBuilder("username=" + URLEncoder.encode(EMAIL, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(PASSWORD, StandardCharsets.UTF_8));
        for (Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(html); hidden.find(); ) {
            fields.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8));
        }
        HttpURLConnection form = (HttpURLConnection) new URL(new URL(loginPage), action.group(1)).openConnection();
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write(fields.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, form.getResponseCode());
        return form.getHeaderField("Location");
    }

    /**
     * The logged-in state: the login screens gone, the user in the session with its vehicles and
     * their services, the picked one active; the user stored with its tokens and that vehicle.
     */
    private static User assertLoggedIn(FragmentActivity activity, AccountManager accountManager) {
        assertNull("login screens still shown", activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        User user = accountManager.getCurrentUser();
        assertNotNull("not logged in", user);
        assertEquals(PROFILE_ID, user.getUserProfileId());
        assertEquals(PICKED_VIN, user.getActiveVehicleVin());
        VehicleMetadata first = user.getVehicleMetadataForVin(VIN);
        assertEquals(SecurityLevel.HG_3, first.getOperationList().getSecurityLevel());
        assertTrue(first.getFeatureDealer().isEnabledAndAvailable() && first.getFeatureEvreZa().isGrantPermissionOrderSupported());
        VehicleMetadata picked = user.getActiveVehicleMetadata();
        assertTrue(picked.getFeatureDealer().isDisabledAndAvailable() && !picked.isPrimaryUser());
        assertFalse(first.getFeaturePreferredServicePartner(user.getUserProfile()).isEnabledAndAvailable());
        PersistentUser stored = new UserDAO().findUserWithEMail(EMAIL);
        assertNotNull("user not stored", stored);
        assertNotNull(stored.encryptedRefreshTokenForIdentityProvider);
        assertNotNull(stored.encryptedRefreshTokenForMBB);
        assertEquals(PICKED_VIN, stored.activeVehicleVin);
        System.out.println("Logged in: " + user.getEmail() + " (profile " + user.getUserProfileId() + "), vehicles "
                + user.getUserVehicles().getVehicleVins() + ", active " + user.getActiveVehicleVin() + ", stored with its tokens and vehicle");
        return user;
    }

    // The redirect's code parameter, built by the same hidden-string calls as
    // VwProfileAuthorizationProvider.createSession.
    private static String codeParameter() {
        return new StringBuilder()
                .appendCodePoint(NativeMixerB.decode(2075873155, 735099057, 293647987, -1672795113))
                .appendCodePoint(CodePointDecoderF.decode(982350756, 365846205, 2127600479, -255320729))
                .appendCodePoint(TextTableH.decode(430111259, 957082960, 581926508, -997746001))
                .appendCodePoint(NativeMixerE.decode(171169299, 255540595, 1412535022, 606179850)).toString();
    }

    /** Runs what the screen posts, delayed moves to the next screen included. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Activity of " + intent + " is not built", e);
        }
    }

    private void print(Activity activity) throws IOException {
        screen++;
        File png = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        dir.mkdirs();
        System.out.println("== Screen " + screen + ": " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "   ");
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   text: " + text);
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png.getPath());
    }

    private static void printFragments(List<Fragment> fragments, String indent) {
        for (Fragment fragment : fragments) {
            System.out.println(indent + "fragment: " + fragment.getClass().getName());
            printFragments(fragment.getChildFragmentManager().getFragments(), indent + "  ");
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
