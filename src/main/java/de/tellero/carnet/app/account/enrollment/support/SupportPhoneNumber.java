/*
 * Maps each supported enrollment country to a pair of support phone numbers and picks the one to
 * display. Callers look a country up with forCountry, which scans the constants in declaration
 * order. They then call getPhoneNumber on the result, which prefers the first stored number and
 * falls back to the second when the first is null or empty. A null or unlisted country yields null
 * from forCountry, so callers must check the result before calling getPhoneNumber.
 */
package de.tellero.carnet.app.account.enrollment.support;

import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;

public enum SupportPhoneNumber {


    /**
     * Arguments are the country, then four number strings. A missing number is written as an empty
     * string, never null, in every constant below.
     */
    ALBANIA(VWProfileChoiceLists.Country.ALBANIA, "00355 5550 0101", "", "00355 5550 0101", ""),

    AUSTRIA(VWProfileChoiceLists.Country.AUSTRIA, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    BELGIUM(VWProfileChoiceLists.Country.BELGIUM, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    BOSNIA(VWProfileChoiceLists.Country.BOSNIA, "0038755500103", "", "0038755500103", ""),

    BULGARIA(VWProfileChoiceLists.Country.BULGARIA, "+35955500104", "","+35955500104", ""),

    CANARY_ISLAND(VWProfileChoiceLists.Country.CANARY_ISLAND, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    CROATIA(VWProfileChoiceLists.Country.CROATIA, "00385 1 5550 105", "", "00 385 1 55 50 106", ""),

    CYPRUS(VWProfileChoiceLists.Country.CYPRUS, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    CZECH_REPUBLIC(VWProfileChoiceLists.Country.CZECH_REPUBLIC, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    DENMARK(VWProfileChoiceLists.Country.DENMARK, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    ESTONIA(VWProfileChoiceLists.Country.ESTONIA, "00358555000107", "", "00350555000108", ""),

    FINLAND(VWProfileChoiceLists.Country.FINLAND, "990 5550 01 09", "", "990 5550 01 10", ""),

    FRANCE(VWProfileChoiceLists.Country.FRANCE, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    GERMANY(VWProfileChoiceLists.Country.GERMANY, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    GREECE(VWProfileChoiceLists.Country.GREECE, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    HUNGARY(VWProfileChoiceLists.Country.HUNGARY, "001 5550 01 11", "", "001 5550 01 12", ""),

    /**
     * With every number empty, getPhoneNumber falls through to the second number and returns the
     * empty string, not null.
     */
    ICELAND(VWProfileChoiceLists.Country.ICELAND, "", "", "", ""),

    IRELAND(VWProfileChoiceLists.Country.IRELAND, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    ITALY(VWProfileChoiceLists.Country.ITALY, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    /**
     * Both numbers are filled here, so getPhoneNumber returns the first one; the second is reached
     * only when the first is empty.
     */
    LATVIA(VWProfileChoiceLists.Country.LATVIA, "0555000113", "00358555000107", "0555000113","00358555000107"),

    LITHUANIA(VWProfileChoiceLists.Country.LITHUANIA, "55500114", "0037055500115", "55500114","0037055500115"),

    LUXEMBOURG(VWProfileChoiceLists.Country.LUXEMBOURG, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    MACEDONIA(VWProfileChoiceLists.Country.MACEDONIA, "02 55 50 116", "389025550117", "02 55 50 116","389025550117"),

    MALTA(VWProfileChoiceLists.Country.MALTA, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    NETHERLANDS(VWProfileChoiceLists.Country.NETHERLANDS, "313 55 500118", "", "312 55 500119", ""),

    NORWAY(VWProfileChoiceLists.Country.NORWAY, "004755500120", "", "004755500120", ""),

    POLAND(VWProfileChoiceLists.Country.POLAND, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    PORTUGAL(VWProfileChoiceLists.Country.PORTUGAL, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    ROMANIA(VWProfileChoiceLists.Country.ROMANIA, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    SERBIA(VWProfileChoiceLists.Country.SERBIA, "555000121", "00381555000122", "555000121","00381555000122"),

    SLOVAKIA(VWProfileChoiceLists.Country.SLOVAKIA, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    SLOVENIA(VWProfileChoiceLists.Country.SLOVENIA, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    SPAIN(VWProfileChoiceLists.Country.SPAIN, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    SWEDEN(VWProfileChoiceLists.Country.SWEDEN, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    SWITZERLAND(VWProfileChoiceLists.Country.SWITZERLAND, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    UKRAINE(VWProfileChoiceLists.Country.UKRAINE, "", "", "", ""),

    UNITED_KINGDOM(VWProfileChoiceLists.Country.UNITED_KINGDOM, "00800 5550 01 01", "", "00800 5550 02 02", ""),

    ANDORRA(VWProfileChoiceLists.Country.ANDORRA, "00800 5550 01 01", "", "00800 5550 02 02", "");

    /**
     * Key compared by identity in forCountry.
     */
    private final VWProfileChoiceLists.Country enrollmentCountry;
    /**
     * Preferred number, returned by getPhoneNumber whenever it is non-empty.
     */
    private final String phoneNumber1;
    /**
     * Fallback number, returned only when the preferred one is null or empty.
     */
    private final String phoneNumber2;

    /**
     * The second argument is stored as the preferred number and the third as its fallback.
     */
    SupportPhoneNumber(VWProfileChoiceLists.Country enrollmentCountry,
                       String seatPhoneNumber1,
                       String seatPhoneNumber2,
                       String cupraPhoneNumber1,
                       String cupraPhoneNumber2) {
        this.enrollmentCountry = enrollmentCountry;
        this.phoneNumber1 = seatPhoneNumber1;
        this.phoneNumber2 = seatPhoneNumber2;
    }

    /**
     * Returns the constant whose country is the same instance as the argument. The == comparison
     * is exact for enum values. Null input and a country with no constant both give null.
     */
    public static SupportPhoneNumber forCountry(VWProfileChoiceLists.Country country) {
        if (country == null) {
            return null;
        }

        // Linear scan over all constants in declaration order; the first match wins.
        for (SupportPhoneNumber enrollmentSupportNumber : values()) {
            if (enrollmentSupportNumber.enrollmentCountry == country) {
                return enrollmentSupportNumber;
            }
        }

        return null;
    }

    /**
     * Chooses the first number, or the second if the first is null or empty. For ALBANIA the first
     * is non-empty and is returned. For UKRAINE both are empty, so the second, also empty, comes
     * back. Given the constants above, the result can be empty but not null.
     */
    public final String getPhoneNumber() {
        if (this.phoneNumber1 == null || this.phoneNumber1.isEmpty()) {
            return phoneNumber2;
        }

        return phoneNumber1;
    }
}
