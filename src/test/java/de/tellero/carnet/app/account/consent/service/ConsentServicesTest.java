package de.tellero.carnet.app.account.consent.service;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.account.consent.model.CheckConsentResponse;
import de.tellero.carnet.app.account.consent.model.ConsentData;
import de.tellero.carnet.app.account.consent.model.ConsentItem;
import de.tellero.carnet.app.account.consent.model.ConsentResponse;
import de.tellero.carnet.app.account.permissions.invitation.model.ConsentType;
import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.notification.event.InAppNotification;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.StandInLoginRule;
import de.tellero.carnet.app.utils.NetworkAvailabilityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.consentbackend.ConsentBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consents of a user logged in through the app, against the consent backend stand-in: the
 * documents' consents (DocumentConsentService) and the terms of use and data privacy statement
 * (TermsAndConditionsService), whose confirmation carries the user's token from the sign-in stand-in.
 */
@RunWith(DeviceRunner.class)
public class ConsentServicesTest {
    private static final Object ERROR = new Object();
    private static final int TASK = R.string.Task_Settings_TripData_Delete;

    private final List<InAppNotification> notifications = new ArrayList<>();
    private ConsentBackendServer server;
    private DocumentConsentService documents;
    private TermsAndConditionsService service;
    private Context context;

    @ClassRule
    public static final StandInLoginRule standIns = new StandInLoginRule("anna@example.org", "p1", "mbb-1");

    @Before
    public void setUp() throws Exception {
        server = new ConsentBackendServer(0);
        server.start();
        System.setProperty("port.consent", String.valueOf(server.getPort()));
        context = RuntimeEnvironment.getApplication();
        server.addConsentItem("DE", ConsentItem.TYPE_TERMS_OF_USE, "de", "7", "<p>Nutzungsbedingungen</p>");
        server.addConsentItem("DE", ConsentItem.TYPE_DATA_PRIVACY, "de", "4", "<p>Datenschutz</p>");
        server.addConsentItem("DE", ConsentItem.TYPE_TERMS_OF_USE, "en", "7", "<p>Terms of use</p>");
        documents = Injector.INSTANCE.getAppComponent().documentConsentService(context);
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

    /** Collects the one outcome of a document consent call: the body, or ERROR. */
    private static final class Outcome<T> extends DocumentConsentService.Callback<T> {
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void onSuccess(T consentResponse) {
            value.set(consentResponse);
        }

        @Override
        public void onError() {
            value.set(ERROR);
        }

        Object await() throws InterruptedException {
            for (int i = 0; i < 500 && value.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return value.get();
        }
    }

    /** The user, whose profile gives this country (none if null) and language, logs in through the app. */
    private void logIn(String country, String language) throws Exception {
        standIns.login.profiles.putVwProfile("{\"id\":\"p1\",\"email\":\"anna@example.org\",\"mbbUserId\":\"mbb-1\",\"accountStatus\":\"ACTIVE\","
                + (country == null ? "" : "\"countryOfResidence\":\"" + country + "\",") + "\"preferredLanguage\":\"" + language + "\"}");
        standIns.login.logIn(context, "anna@example.org");
    }

    @Test
    public void consentIsCheckedInTheProfileLocale() throws Exception {
        // The local stage is no production stage: the approval document keys apply.
        assertEquals(DocumentConsentService.SPEECH_DOCUMENT_KEY_APPROVAL, documents.getSpeechDocumentKey());
        server.putDocumentText(documents.getSpeechDocumentKey(), "3", "de-DE", "<p>Sprache</p>");
        server.putDocumentText(documents.getSpeechDocumentKey(), "3", "en-GB", "<p>Speech</p>");
        logIn("DE", "de");

        Outcome<CheckConsentResponse> check = new Outcome<>();
        documents.checkConsent(documents.getSpeechDocumentKey(), false, check);
        CheckConsentResponse response = (CheckConsentResponse) check.await();
        assertEquals("de-DE", response.getLocale());
        assertEquals("<p>Sprache</p>", response.getText());
        assertEquals("3", response.getVersion());
        assertNull(response.getAccepted());

        Outcome<CheckConsentResponse> international = new Outcome<>();
        documents.checkConsentWithUserId(documents.getSpeechDocumentKey(), "p2", true, international);
        assertEquals("<p>Speech</p>", ((CheckConsentResponse) international.await()).getText());
    }

    @Test
    public void consentIsStoredAndUpdatedByItsDocumentId() throws Exception {
        server.putDocumentText(documents.getCvdDocumentKey(), "1", "en-GB", "<p>CVD</p>");
        logIn("GB", "en");

        Outcome<ConsentResponse> store = new Outcome<>();
        documents.storeConsent(documents.getCvdDocumentKey(), true, store);
        ConsentResponse stored = (ConsentResponse) store.await();
        assertTrue(stored.isAccepted());
        assertEquals("p1", stored.getUserId());

        Outcome<ConsentResponse> update = new Outcome<>();
        documents.updateSpeechConsent(stored.getDocumentId(), false, update);
        assertFalse(((ConsentResponse) update.await()).isAccepted());

        Outcome<CheckConsentResponse> check = new Outcome<>();
        documents.checkConsent(documents.getCvdDocumentKey(), true, check);
        CheckConsentResponse checked = (CheckConsentResponse) check.await();
        assertEquals(stored.getDocumentId(), checked.getDocumentId());
        assertFalse(checked.getAccepted());
    }

    @Test
    public void unknownDocumentsAndLocalesAndRefusedConnectionsEndInError() throws Exception {
        server.putDocumentText(documents.getGDCDocumentKey(), "1", "de-DE", "<p>GDC</p>");
        logIn("AT", "de");

        // The profile gives "de-AT", for which the document has no text.
        Outcome<CheckConsentResponse> otherLocale = new Outcome<>();
        documents.checkConsent(documents.getGDCDocumentKey(), false, otherLocale);
        assertSame(ERROR, otherLocale.await());

        Outcome<ConsentResponse> unknownDocument = new Outcome<>();
        documents.storeConsentWithUserId("no-such-document", "p1", true, unknownDocument);
        assertSame(ERROR, unknownDocument.await());

        Outcome<ConsentResponse> unknownId = new Outcome<>();
        documents.updateSpeechConsent("no-such-consent", true, unknownId);
        assertSame(ERROR, unknownId.await());

        server.stop();
        Outcome<ConsentResponse> refused = new Outcome<>();
        documents.storeConsent(documents.getGDCDocumentKey(), true, refused);
        assertSame(ERROR, refused.await());
    }

    @Test
    public void consentListAndTextsAreLoadedAndTheConsentConfirmed() throws Exception {
        // a newer version of the terms of use is published: the current one
        server.addConsentItem("DE", ConsentItem.TYPE_TERMS_OF_USE, "de", "8", "<p>Neue Nutzungsbedingungen</p>");
        logIn("DE", "de");
        String token = standIns.login.accessToken("anna@example.org");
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
        logIn("DE", "en");
        ConsentData noPrivacyText = service.loadConsentData("t", TASK);
        assertFalse(noPrivacyText.isValid());
        assertNull(noPrivacyText.getTermsOfUseHTML());

        logIn(null, "de");
        assertFalse(service.loadConsentData("t", TASK).isValid());

        logIn("DE", "de");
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
        logIn("DE", "de");
        ConsentData data = service.loadConsentData("t", TASK);
        ConsentData notShown = new ConsentData(new Pair<>(data.getConsentItems(), data.getLoadConsentListState()));
        assertFalse(service.confirmConsent(notShown, ConsentType.TERMS_OF_USE_DKY));
        assertNull(server.getConfirmation("p1", "termsOfUseDky"));

        // logged out, the demo from the login screen
        AccountManagerFactory.getInstance(context).logout();
        Demonstrator_.getInstance_(context).setInDemoMode(true);
        assertTrue(service.confirmConsent(null, ConsentType.TERMS_OF_USE_DKY));
        assertNull(server.getConfirmation("p1", "termsOfUseDky"));
        Demonstrator_.getInstance_(context).setInDemoMode(false);
    }
}
