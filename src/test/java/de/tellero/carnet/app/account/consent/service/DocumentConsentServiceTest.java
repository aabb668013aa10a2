package de.tellero.carnet.app.account.consent.service;

import android.content.Context;
import android.os.Looper;


import de.tellero.carnet.app.account.consent.model.CheckConsentResponse;
import de.tellero.carnet.app.account.consent.model.ConsentResponse;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.start.DeviceRunner;
import de.tellero.carnet.app.start.StandInLogin;

import java.util.concurrent.atomic.AtomicReference;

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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(DeviceRunner.class)
public class DocumentConsentServiceTest {
    private static final Object ERROR = new Object();

    private static StandInLogin standIns;
    private ConsentBackendServer server;
    private Context context;
    private DocumentConsentService service;

    @BeforeClass
    public static void startSignIn() throws Exception {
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
        service = Injector.INSTANCE.getAppComponent().documentConsentService(context);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("port.consent");
    }

    /** Collects the one outcome of a call: the body, or ERROR. */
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

    /** The user, whose profile gives this country and language, logs in through the app. */
    private void logIn(String country, String language) throws Exception {
        standIns.profiles.putVwProfile("{\"id\":\"p1\",\"email\":\"anna@example.org\",\"mbbUserId\":\"mbb-1\",\"accountStatus\":\"ACTIVE\","
                + "\"countryOfResidence\":\"" + country + "\",\"preferredLanguage\":\"" + language + "\"}");
        standIns.logIn(context, "anna@example.org");
    }

    @Test
    public void consentIsCheckedInTheProfileLocale() throws Exception {
        // The local stage is no production stage: the approval document keys apply.
        assertEquals(DocumentConsentService.SPEECH_DOCUMENT_KEY_APPROVAL, service.getSpeechDocumentKey());
        server.putDocumentText(service.getSpeechDocumentKey(), "3", "de-DE", "<p>Sprache</p>");
        server.putDocumentText(service.getSpeechDocumentKey(), "3", "en-GB", "<p>Speech</p>");
        logIn("DE", "de");

        Outcome<CheckConsentResponse> check = new Outcome<>();
        service.checkConsent(service.getSpeechDocumentKey(), false, check);
        CheckConsentResponse response = (CheckConsentResponse) check.await();
        assertEquals("de-DE", response.getLocale());
        assertEquals("<p>Sprache</p>", response.getText());
        assertEquals("3", response.getVersion());
        assertNull(response.getAccepted());

        Outcome<CheckConsentResponse> international = new Outcome<>();
        service.checkConsentWithUserId(service.getSpeechDocumentKey(), "p2", true, international);
        assertEquals("<p>Speech</p>", ((CheckConsentResponse) international.await()).getText());
    }

    @Test
    public void consentIsStoredAndUpdatedByItsDocumentId() throws Exception {
        server.putDocumentText(service.getCvdDocumentKey(), "1", "en-GB", "<p>CVD</p>");
        logIn("GB", "en");

        Outcome<ConsentResponse> store = new Outcome<>();
        service.storeConsent(service.getCvdDocumentKey(), true, store);
        ConsentResponse stored = (ConsentResponse) store.await();
        assertTrue(stored.isAccepted());
        assertEquals("p1", stored.getUserId());

        Outcome<ConsentResponse> update = new Outcome<>();
        service.updateSpeechConsent(stored.getDocumentId(), false, update);
        assertFalse(((ConsentResponse) update.await()).isAccepted());

        Outcome<CheckConsentResponse> check = new Outcome<>();
        service.checkConsent(service.getCvdDocumentKey(), true, check);
        CheckConsentResponse checked = (CheckConsentResponse) check.await();
        assertEquals(stored.getDocumentId(), checked.getDocumentId());
        assertFalse(checked.getAccepted());
    }

    @Test
    public void unknownDocumentsAndLocalesAndRefusedConnectionsEndInError() throws Exception {
        server.putDocumentText(service.getGDCDocumentKey(), "1", "de-DE", "<p>GDC</p>");
        logIn("AT", "de");

        // The profile gives "de-AT", for which the document has no text.
        Outcome<CheckConsentResponse> otherLocale = new Outcome<>();
        service.checkConsent(service.getGDCDocumentKey(), false, otherLocale);
        assertSame(ERROR, otherLocale.await());

        Outcome<ConsentResponse> unknownDocument = new Outcome<>();
        service.storeConsentWithUserId("no-such-document", "p1", true, unknownDocument);
        assertSame(ERROR, unknownDocument.await());

        Outcome<ConsentResponse> unknownId = new Outcome<>();
        service.updateSpeechConsent("no-such-consent", true, unknownId);
        assertSame(ERROR, unknownId.await());

        server.stop();
        Outcome<ConsentResponse> refused = new Outcome<>();
        service.storeConsent(service.getGDCDocumentKey(), true, refused);
        assertSame(ERROR, refused.await());
    }
}
