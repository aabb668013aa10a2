package de.tellero.carnet.app.account.consent.service;

import android.content.Context;
import android.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.consent.model.ConsentData;
import de.tellero.carnet.app.account.consent.model.ConsentItem;
import de.tellero.carnet.app.account.permissions.invitation.model.ConsentType;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.demo.Demonstrator;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.StandInLogin;
import de.tellero.carnet.app.state.SessionContext;
import de.tellero.carnet.app.utils.NetworkAvailabilityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.consentbackend.ConsentBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(DeviceRunner.class)
public class TermsAndConditionsServiceTest {
    private static final int TASK = R.string.Task_Settings_TripData_Delete;

    private final List<InAppNotification> notifications = new ArrayList<>();
    private ConsentBackendServer server;
    private static StandInLogin standIns;
    private SessionContext sessionContext;
    private TermsAndConditionsService service;
    private Context context;

    @BeforeClass
    public static void startSignIn() throws Exception {
        // the user's token, issued by the sign-in stand-in, is what a confirmation carries
        standIns = new StandInLogin();
        standIns.addUser("anna@example.org", "p1", "mbb-1");
    }

    @AfterClass
    public static void stopSignIn() {
        standIns.stop();
    }

    @Before
    public void setUp() throws Exception {
        server = new ConsentBackendServer(0);
        server.start();
        System.setProperty("port.consent", String.valueOf(server.getPort()));
        context = RuntimeEnvironment.getApplication();
        server.addConsentItem("DE", ConsentItem.TYPE_TERMS_OF_USE, "de", "7", "<p>Nutzungsbedingungen</p>");
        server.addConsentItem("DE", ConsentItem.TYPE_DATA_PRIVACY, "de", "4", "<p>Datenschutz</p>");
        server.addConsentItem("DE", ConsentItem.TYPE_TERMS_OF_USE, "en", "7", "<p>Terms of use</p>");
        sessionContext = Injector.INSTANCE.getAppComponent().getSessionContext(context);
        service = TermsAndConditionsService_.getInstance_(context, null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
        System.clearProperty("port.consent");
        NetworkAvailabilityUtil.setNetworkAvailabilityCheck(null);
    }

    @Subscribe
    public void onEvent(InAppNotification notification) {
        notifications.add(notification);
    }

    /** The user, whose profile holds these personal data, logs in through the app. */
    private void logIn(String personalData) throws Exception {
        ObjectNode profile = (ObjectNode) new ObjectMapper().readTree(personalData);
        profile.put("id", "p1").put("email", "anna@example.org").put("mbbUserId", "mbb-1").put("accountStatus", "ACTIVE");
        standIns.profiles.putVwProfile(profile.toString());
        standIns.logIn(context, "anna@example.org");
    }

    @Test
    public void consentListAndTextsAreLoadedAndTheConsentConfirmed() throws Exception {
        // a newer version of the terms of use is published: the current one
        server.addConsentItem("DE", ConsentItem.TYPE_TERMS_OF_USE, "de", "8", "<p>Neue Nutzungsbedingungen</p>");
        logIn("{\"countryOfResidence\":\"DE\",\"preferredLanguage\":\"de\"}");
        String token = standIns.accessToken("anna@example.org");
        ConsentData data = service.loadConsentData(token, TASK);
        assertTrue(data.isValid());
        assertEquals(4, data.getConsentItems().size());
        assertEquals("<p>Neue Nutzungsbedingungen</p>", data.getTermsOfUseHTML());
        assertEquals("<p>Datenschutz</p>", data.getDataPrivacyHTML());
        assertTrue(notifications.isEmpty());

        assertTrue(service.confirmConsent(data, ConsentType.TERMS_OF_USE_DKY));
        assertEquals("8", server.getConfirmation("p1", "termsOfUseDky").path("termsOfUseVersion").asText());
        assertEquals("4", server.getConfirmation("p1", "termsOfUseDky").path("dataPrivacyVersion").asText());
        assertEquals(token, server.getConfirmation("p1", "termsOfUseDky").path("userToken").asText());

        // texts superseded since they were shown confirm nothing
        server.addConsentItem("DE", ConsentItem.TYPE_DATA_PRIVACY, "de", "5", "<p>Neuer Datenschutz</p>");
        assertFalse(service.confirmConsent(data, ConsentType.TERMS_OF_USE_DKY));
    }

    @Test
    public void missingTextsCountryOrConnectionMakeTheDataInvalidWithTheirNotification() throws Exception {
        // English has terms of use but no data privacy statement.
        logIn("{\"countryOfResidence\":\"DE\",\"preferredLanguage\":\"en\"}");
        ConsentData noPrivacyText = service.loadConsentData("t", TASK);
        assertFalse(noPrivacyText.isValid());
        assertNull(noPrivacyText.getTermsOfUseHTML());

        logIn("{\"preferredLanguage\":\"de\"}");
        assertFalse(service.loadConsentData("t", TASK).isValid());

        logIn("{\"countryOfResidence\":\"DE\",\"preferredLanguage\":\"de\"}");
        server.stop();
        ConsentData refused = service.loadConsentData("t", TASK);
        assertFalse(refused.isValid());
        assertTrue(refused.isLoaded());
        NetworkAvailabilityUtil.setNetworkAvailabilityCheck(() -> false);
        assertFalse(service.loadConsentData("t", TASK).isLoaded());

        assertEquals(4, notifications.size());
        assertEquals(context.getString(R.string.MSG_Short_BERejected, context.getString(TASK)), notifications.get(0).getRawHeadline(context));
        assertEquals(context.getString(R.string.MSG_Short_BERejected, context.getString(TASK)), notifications.get(1).getRawHeadline(context));
        assertEquals(context.getString(R.string.MSG_Short_BE_NoCommunication, context.getString(TASK)), notifications.get(2).getRawHeadline(context));
        assertEquals(context.getString(R.string.MSG_Short_LostInternetConnection, context.getString(TASK)), notifications.get(3).getRawHeadline(context));
    }

    @Test
    public void textsNotShownAreNotConfirmedAndDemoModeConfirmsWithoutACall() throws Exception {
        logIn("{\"countryOfResidence\":\"DE\",\"preferredLanguage\":\"de\"}");
        ConsentData data = service.loadConsentData("t", TASK);
        ConsentData notShown = new ConsentData(new Pair<>(data.getConsentItems(), data.getLoadConsentListState()));
        assertFalse(service.confirmConsent(notShown, ConsentType.TERMS_OF_USE_DKY));
        assertNull(server.getConfirmation("p1", "termsOfUseDky"));

        service.demonstrator = new Demonstrator() {
            @Override
            public boolean isInDemoMode() {
                return true;
            }
        };
        sessionContext.setCurrentUser(null);
        assertTrue(service.confirmConsent(null, ConsentType.TERMS_OF_USE_DKY));
        assertNull(server.getConfirmation("p1", "termsOfUseDky"));
    }
}
