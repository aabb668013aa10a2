package de.tellero.carnet.app.account.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.tellero.carnet.app.account.enrollment.support.SupportCountryEmail;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists.Country;

import de.tellero.carnet.app.account.enrollment.ui.MobileNetworkDeactivation;
import de.tellero.carnet.app.utils.StringLocalizer_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportLookupsTest {

    @Test
    public void countryEmailsAreUsableAddresses() {
        assertEquals("care@importer-hr.example", SupportCountryEmail.forCountry(Country.CROATIA).countryEmail);
        // addresses that carried stray blanks go into mail intents as they are
        assertEquals("service@importer-ba.example", SupportCountryEmail.forCountry(Country.BOSNIA).countryEmail);
        assertEquals("service@importer-rs.example", SupportCountryEmail.forCountry(Country.SERBIA).countryEmail);
        for (SupportCountryEmail email : SupportCountryEmail.values()) {
            assertEquals(email.name(), email.countryEmail.trim(), email.countryEmail);
            assertFalse(email.name(), email.countryEmail.contains("\u00a0"));
        }
        assertTrue(SupportCountryEmail.forCountry(Country.GERMANY).hasCountryEmail());
        assertFalse(SupportCountryEmail.forCountry(Country.ICELAND).hasCountryEmail());
        assertNull(SupportCountryEmail.forCountry(null));
    }

    @Test
    public void networkDeactivationHintNamesTheYearWhereOneIsKnown() {
        StringLocalizer_ localizer = StringLocalizer_.getInstance_(RuntimeEnvironment.getApplication());
        assertEquals("* Available until the mobile network is switched off in 2021.",
                MobileNetworkDeactivation.getHint(localizer, MobileNetworkDeactivation.fromValue("dk")));
        assertEquals("* Available while the mobile network is in operation.",
                MobileNetworkDeactivation.getHint(localizer, MobileNetworkDeactivation.fromValue("BE")));
        assertNull(MobileNetworkDeactivation.fromValue("XX"));
    }
}
