/*
 * Maps each supported Country to a support email address. forCountry scans the constants in
 * declaration order and returns the first whose stored Country is the same reference as the
 * argument, or null for a null or unlisted country. Each constant passes three values to the
 * constructor, but only the second is kept, in countryEmail. Many constants repeat the same
 * addresses, so countryEmail alone does not identify a country. hasCountryEmail lets callers tell
 * whether a found constant has an address they can use. SupportCountryUrl lists the same 38
 * countries in the same order, so a country added to only one of them is found only by that one's
 * forCountry.
 */
package de.tellero.carnet.app.account.enrollment.support;

import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists.Country;

public enum SupportCountryEmail {
	/**
	 * Arguments are the Country, the address stored in countryEmail, then a further address that
	 * the constructor receives.
	 */
	ALBANIA(Country.ALBANIA, "info@brand-one-al.example", "info@brand-one-al.example"), 
	AUSTRIA(Country.AUSTRIA, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	BELGIUM(Country.BELGIUM, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	BOSNIA(Country.BOSNIA, "service@importer-ba.example", "service@importer-ba.example"), 
	BULGARIA(Country.BULGARIA, "service@brand-one-bg.example", "service@brand-one-bg.example"),
	CANARY_ISLAND(Country.CANARY_ISLAND, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	CROATIA(Country.CROATIA, "care@importer-hr.example", "brandtwo@importer-hr.example"),
	CYPRUS(Country.CYPRUS, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	CZECH_REPUBLIC(Country.CZECH_REPUBLIC, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),

	DENMARK(Country.DENMARK, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	ESTONIA(Country.ESTONIA, "customerservice@importer-fi.example", "customerservice@importer-fi.example"),
	FINLAND(Country.FINLAND, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	FRANCE(Country.FRANCE, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	GERMANY(Country.GERMANY, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	GREECE(Country.GREECE, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	HUNGARY(Country.HUNGARY, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),

    ICELAND(Country.ICELAND, "", ""),
	IRELAND(Country.IRELAND, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	ITALY(Country.ITALY, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	LATVIA(Country.LATVIA, "customerservice@importer-fi.example", "customerservice@importer-fi.example"),
	LITHUANIA(Country.LITHUANIA, "service@importer-lt.example", "service@importer-lt.example"),
	LUXEMBOURG(Country.LUXEMBOURG, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	MACEDONIA(Country.MACEDONIA, "office@importer-mk.example", "office@importer-mk.example"), 
	MALTA(Country.MALTA, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	NETHERLANDS(Country.NETHERLANDS,"customercare@importer-nl.example", "info@brand-two-nl.example"), 
	NORWAY(Country.NORWAY, "customerservice@importer-no.example", "customerservice@importer-no.example"), 
	POLAND(Country.POLAND, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	PORTUGAL(Country.PORTUGAL, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	ROMANIA(Country.ROMANIA, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"), 
	SERBIA(Country.SERBIA, "service@importer-rs.example", "care@importer-rs.example"),
	SLOVAKIA(Country.SLOVAKIA, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	SLOVENIA(Country.SLOVENIA, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	SPAIN(Country.SPAIN, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	SWEDEN(Country.SWEDEN, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	SWITZERLAND(Country.SWITZERLAND, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	UKRAINE(Country.UKRAINE, "customer_care@importer-ua.example", "customer_care@importer-ua.example"),
	UNITED_KINGDOM(Country.UNITED_KINGDOM, "digitalsupport@brand-one-es.example", "digitalsupport@brand-two.example"),
	ANDORRA(Country.ANDORRA, "service@brand-one-ad.example", "responde@brand-two-es.example");

	/**
	 * Read only by forCountry; each Country appears in exactly one constant here, which keeps the
	 * lookup unambiguous.
	 */
	private final Country enrollmentCountry;
	public final String countryEmail;
	
	private SupportCountryEmail(final Country enrollmentCountry, final String seatCountryEmail, final String cupraCountryEmail) {
		this.enrollmentCountry = enrollmentCountry;
		this.countryEmail = seatCountryEmail;
	}
	

	/**
	 * Returns null for both a null argument and a country with no constant, so callers cannot tell
	 * these two cases apart.
	 */
	public static SupportCountryEmail forCountry(final Country country) {
		if(country == null) {
			return null;
		}
	
		// values() returns the constants in declaration order, so forCountry(Country.ANDORRA)
		// makes all 38 comparisons because ANDORRA is declared last; if two constants shared a
		// Country, the earlier one would always win.
		for(final SupportCountryEmail mEnrollmentCountry : SupportCountryEmail.values()) {
			if(mEnrollmentCountry.enrollmentCountry == country) {
				return mEnrollmentCountry;
			}
		}
		
		return null;
	}
	
	/**
	 * Checks for null before isEmpty to avoid a NullPointerException; a constant built with an
	 * empty address is found by forCountry but reports false here.
	 */
	public boolean hasCountryEmail() {
		return countryEmail!=null && !countryEmail.isEmpty();
	}
}
