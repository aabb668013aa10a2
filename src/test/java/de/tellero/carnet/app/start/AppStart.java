package de.tellero.carnet.app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.login.LoginContainerFragment;
import de.tellero.carnet.app.backend.AccountManager;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.state.model.PersistentUser;
import de.tellero.carnet.app.state.model.User;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.signin.SignInServer;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README "Start"): the Application from the manifest, then the launcher activity
 * and onward as the app routes, with the sign-in and profile stand-ins on the ports the settings
 * give. The user accepts the cookies and logs in on the login screen; the start plays the user's
 * browser on the login page. Each screen reached is printed (activity, fragments, visible texts)
 * and saved as target/screens/NN-Activity.png; the walk fails unless it ends logged in.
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

    private final File dir = new File("target/screens");
    private int screen;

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
        try {
            FragmentActivity activity = (FragmentActivity) walkActivities(app);
            logIn(activity, configuration, standIns.signIn);
            assertLoggedIn(activity, AccountManagerFactory.getInstance(app));
        } finally {
            standIns.stop();
        }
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
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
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
        signIn.serveLoginPage(new URL(loginPage).getPath());
        String redirect = signInOnThePage(loginPage, configuration);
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

    /** The screen the login container shows over the login screen, or null. */
    private static Fragment nextLoginScreen(FragmentActivity activity) {
        Fragment login = activity.getSupportFragmentManager().findFragmentByTag(LoginContainerFragment.TAG);
        return login == null ? null : login.getChildFragmentManager().findFragmentById(R.id.loginFragmentContainer);
    }

    /**
     * The browser on the login page: fetches it, submits the user's e-mail and password to its
     * form's address, and gives the redirect that ends the page, which carries the authorization
     * code under the name the app reads it by.
     */
    private static String signInOnThePage(String loginPage, Configuration configuration) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(loginPage).openConnection();
        assertEquals(200, page.getResponseCode());
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue("no form on the login page", action.find());
        HttpURLConnection form = (HttpURLConnection) new URL(new URL(loginPage), action.group(1)).openConnection();
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write(("username=" + URLEncoder.encode(EMAIL, StandardCharsets.UTF_8)
                    + "&password=" + URLEncoder.encode(PASSWORD, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, form.getResponseCode());
        String code = new ObjectMapper().readTree(form.getInputStream()).path("code").asText();
        return configuration.getString("vwprofile.redirectUrl") + "?" + codeParameter() + "=" + URLEncoder.encode(code, StandardCharsets.UTF_8);
    }

    /** The logged-in state: the user in the session, stored with its tokens, the next screen shown. */
    private static void assertLoggedIn(FragmentActivity activity, AccountManager accountManager) {
        User user = accountManager.getCurrentUser();
        assertNotNull("not logged in", user);
        assertEquals(PROFILE_ID, user.getUserProfileId());
        PersistentUser stored = new UserDAO().findUserWithEMail(EMAIL);
        assertNotNull("user not stored", stored);
        assertNotNull(stored.encryptedRefreshTokenForIdentityProvider);
        assertNotNull(stored.encryptedRefreshTokenForMBB);
        Fragment next = nextLoginScreen(activity);
        assertNotNull("no screen after the login", next);
        System.out.println("Logged in: " + user.getEmail() + " (profile " + user.getUserProfileId()
                + "), stored with its refresh tokens; next screen: " + next.getClass().getName());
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
