/*
 * Maps each supported Country to a support web address. forCountry scans the constants in
 * declaration order and returns the first whose stored Country is the same reference as the
 * argument, or null for a null or unlisted country. Only the second constructor argument is kept,
 * in countryUrl. There is no emptiness check like hasCountryEmail, so an empty countryUrl reaches
 * the caller unchanged. Addresses are returned exactly as written: the scheme and the trailing
 * slash vary between constants and are never normalized.
 */
package de.tellero.carnet.app.account.enrollment.support;

import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists.Country;

public enum SupportCountryUrl {
	/**
	 * Arguments are the Country, the address stored in countryUrl, then a further address that the
	 * constructor receives.
	 */
	ALBANIA(Country.ALBANIA, "https://www.brand-one-al.example/", ""), 
	AUSTRIA(Country.AUSTRIA, "http://www.brand-one-at.example/", "http://www.brand-two-at.example"), 
	BELGIUM(Country.BELGIUM, "https://www.brand-one-be.example/", "https://www.brand-two-be.example/nl"),
	BOSNIA(Country.BOSNIA, "https://www.brand-one-ba.example/", "https://www.brand-two-ba.example/"), 
	BULGARIA(Country.BULGARIA, "https://www.brand-one-bg.example/", "https://www.brand-two-be.example/"), 
	CANARY_ISLAND(Country.CANARY_ISLAND, "https://www.brand-one-es.example/", "http://www.brand-two-es.example"), 

	CROATIA(Country.CROATIA, "https://www.brand-one-hr.example/", "https://www.brand-two-hr.example/"),
	CYPRUS(Country.CYPRUS, "https://www.brand-one-cy.example", "https://www.brand-two-cy.example/"), 
	CZECH_REPUBLIC(Country.CZECH_REPUBLIC, "https://www.brand-one-cz.example/", "http://www.brand-two-cz.example"),

	DENMARK(Country.DENMARK, "http://www.brand-one-dk.example/", "http://www.brand-two-dk.example"),
	ESTONIA(Country.ESTONIA, "https://www.brand-one-ee.example", "https://www.brand-two-ee.example/"), 
	FINLAND(Country.FINLAND, "http://www.brand-one-fi.example/", "http://www.brand-two-fi.example"), 
	FRANCE(Country.FRANCE, "http://www.brand-one-fr.example/", "http://www.brand-two-fr.example"), 
	GERMANY(Country.GERMANY, "http://www.brand-one-de.example/", "http://www.brand-two-de.example"), 
	GREECE(Country.GREECE, "https://www.brand-one-gr.example/", "https://www.brand-two-gr.example/"), 
	HUNGARY(Country.HUNGARY, "https://www.brand-one-hu.example/", "https://www.brand-two-hu.example/"), 
	ICELAND(Country.ICELAND, "", ""),
	IRELAND(Country.IRELAND, "https://www.brand-one-ie.example/", "http://www.brand-two-ie.example"), 
	ITALY(Country.ITALY, "http://www.brand-one-it.example/", "http://www.brand-two-it.example"),
	LATVIA(Country.LATVIA, "https://www.brand-one-lv.example/", "https://www.brand-two-lv.example/"), 
	LITHUANIA(Country.LITHUANIA, "https://www.brand-one-lt.example/", "https://www.brand-two-lt.example/"), 
	LUXEMBOURG(Country.LUXEMBOURG, "https://www.brand-one-lu.example/", "http://www.brand-two-lu.example"),

	MACEDONIA(Country.MACEDONIA, "https://www.brand-one-mk.example/", ""),
	MALTA(Country.MALTA, "https://www.brand-one-mt.example/", ""), 
	NETHERLANDS(Country.NETHERLANDS, "http://www.brand-one-nl.example/", "https://www.brand-two-nl.example/"), 
	NORWAY(Country.NORWAY, "http://www.brand-one-no.example/", "https://www.brand-two-no.example/"), 
	POLAND(Country.POLAND, "http://www.brand-one-pl.example/", "http://www.brand-two-pl.example"), 
	PORTUGAL(Country.PORTUGAL, "http://www.brand-one-pt.example/", "http://www.brand-two-pt.example"), 
	ROMANIA(Country.ROMANIA, "http://www.brand-one-ro.example/", "http://www.brand-two-ro.example"), 
	SERBIA(Country.SERBIA, "http://www.brand-one-rs.example/", "https://www.brand-two-rs.example/"), 
	SLOVAKIA(Country.SLOVAKIA, "http://www.brand-one-sk.example/", "http://www.brand-two-sk.example"),
	SLOVENIA(Country.SLOVENIA, "http://www.brand-one-si.example/", "http://www.brand-two-si.example"),
	SPAIN(Country.SPAIN, "http://www.brand-one-es.example/", "http://www.brand-two-es.example"),
	SWEDEN(Country.SWEDEN, "http://www.brand-one-se.example/", "http://www.brand-two-se.example"),
	SWITZERLAND(Country.SWITZERLAND, "http://www.brand-one-ch.example/", "http://www.brand-two-ch.example "),
	UKRAINE(Country.UKRAINE, "http://www.brand-one-ua.example/", ""),
	UNITED_KINGDOM(Country.UNITED_KINGDOM, "http://www.brand-one-uk.example/", "http://www.brand-two-uk.example"),
	ANDORRA(Country.ANDORRA, "http://www.brand-one-es.example/", "http://www.brand-two-es.example");

	/**
	 * Read only by forCountry; each Country appears once, so at most one constant can match.
	 */
	private final Country enrollmentCountry;
	public final String countryUrl;
	
	private SupportCountryUrl(final Country enrollmentCountry, final String countryUrl, final String cupraCountryUrl) {
		this.enrollmentCountry = enrollmentCountry;
		this.countryUrl = countryUrl;
	}
	

	/**
	 * Null input and an unlisted country both give null, so callers must null-check before reading
	 * countryUrl.
	 */
	public static SupportCountryUrl forCountry(final Country country) {
		if(country == null) {
			return null;
		}
	
		// The comparison uses reference equality, and the scan stops at the first match, so
		// forCountry(Country.ALBANIA) returns after one comparison because ALBANIA is declared
		// first.
		for(final SupportCountryUrl mEnrollmentCountry : SupportCountryUrl.values()) {
			if(mEnrollmentCountry.enrollmentCountry == country) {
				return mEnrollmentCountry;
			}
		}
		
		return null;
	}
}
