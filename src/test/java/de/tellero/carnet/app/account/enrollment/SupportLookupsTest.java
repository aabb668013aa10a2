package de.tellero.carnet.app.account.enrollment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.tellero.carnet.app.account.enrollment.support.SupportCountryEmail;
import de.tellero.carnet.app.account.enrollment.support.SupportCountryUrl;
import de.tellero.carnet.app.account.enrollment.support.SupportPhoneNumber;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists.Country;

import org.junit.Test;

public class SupportLookupsTest {

    @Test
    public void countryUrlIsTheFirstBrandsAddressAndMayBeEmpty() {
        assertEquals("http://www.brand-one-de.example/", SupportCountryUrl.forCountry(Country.GERMANY).countryUrl);
        assertEquals("https://www.brand-one-hr.example/", SupportCountryUrl.forCountry(Country.CROATIA).countryUrl);
        assertEquals("", SupportCountryUrl.forCountry(Country.ICELAND).countryUrl);
        assertNull(SupportCountryUrl.forCountry(null));
    }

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
    public void phoneNumberIsTheFirstStoredNumber() {
        assertEquals("00800 5550 01 01", SupportPhoneNumber.forCountry(Country.SPAIN).getPhoneNumber());
        assertEquals("0555000113", SupportPhoneNumber.forCountry(Country.LATVIA).getPhoneNumber());
        assertEquals("", SupportPhoneNumber.forCountry(Country.UKRAINE).getPhoneNumber());
        assertNull(SupportPhoneNumber.forCountry(null));
    }
}
