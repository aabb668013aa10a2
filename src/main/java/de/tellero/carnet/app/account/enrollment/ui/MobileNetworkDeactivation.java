/*
 * Maps country codes to a year used in a localized hint text. fromValue looks up a constant by its
 * code, and getHint turns that constant's year into either a default disclaimer or a disclaimer
 * with the year filled in.
 */
package de.tellero.carnet.app.account.enrollment.ui;

import com.seat.connectedcar.mod2connectapp.R;

import de.tellero.carnet.app.utils.StringFormatter;
import de.tellero.carnet.app.utils.StringLocalizer;

/**
 * Each constant pairs a two-letter code with a year. A year of -1 marks a country that has no year
 * and gets the default hint.
 */
public enum MobileNetworkDeactivation {
    ALBANIA("AL", 2025),
    AUSTRIA("AT", 2025),
    BELGIUM("BE", -1),
    BOSNIA("BA", -1),
    BULGARIA("BG", 2025),
    CROATIA("HR", 2025),
    CZECH_REPUBLIC("CZ", 2025),
    CYPRUS("CY", -1),
    DENMARK("DK", 2021),
    ESTONIA("EE", -1),
    FINLAND("FI", -1),
    FRANCE("FR", -1),
    GERMANY("DE", 2025),
    GREECE("GR", 2025),
    HUNGARY("HU", 2025),
    ICELAND("IS", -1),
    IRELAND("IE", 2025),
    ITALY("IT", 2025),
    JAPAN("JP", -1),
    CANARY_ISLAND("IC", -1),
    LATVIA("LV", -1),
    LITHUANIA("LT", -1),
    LUXEMBOURG("LU", 2025),
    MACEDONIA("MK", -1),
    MALTA("MT", 2025),
    NETHERLANDS("NL", 2025),
    NORWAY("NO", 2025),
    POLAND("PL", -1),
    PORTUGAL("PT", 2025),
    REUNION("RE", -1),
    ROMANIA("RO", 2025),
    SERBIA("RS", 2025),
    SLOVAKIA("SK", -1),
    SLOVENIA("SI", 2025),
    SPAIN("ES", 2025),
    SWEDEN("SE", 2025),
    SWITZERLAND("CH", -1),
    UNITED_KINGDOM("GB", 2025),
    UK_GIBRALTAR("GI", -1),
    ANDORRA("AD", -1),
    UKRAINE("UA", -1);


    private final String countryCode;
    private final int year;

    MobileNetworkDeactivation(String countryCode, int year) {
        this.countryCode = countryCode;
        this.year = year;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches ignoring
     * case, so "de" and "DE" both give GERMANY. Null, empty or unknown codes give null.
     */
    public static MobileNetworkDeactivation fromValue(String countryCode) {
        if (countryCode != null && !countryCode.isEmpty()) {
            for (MobileNetworkDeactivation mobileNetworkDeactivation : values()) {
                if (mobileNetworkDeactivation.countryCode.equalsIgnoreCase(countryCode)) {
                    return mobileNetworkDeactivation;
                }
            }
        }
        return null;
    }
    
    public static String getHint(StringLocalizer localizer, MobileNetworkDeactivation deactivation) {
        // Any negative year, such as the -1 used by BELGIUM, selects the default text. A null
        // deactivation throws here because its field is read directly.
        if(deactivation.year < 0){
            return localizer.getLocalizedString(R.string.EM_Package_Label_RuntimeDisclaimerDefault);
        }
        return StringFormatter.format(localizer.getLocalizedString(R.string.EM_Package_Label_RuntimeDisclaimer), String.valueOf(deactivation.year));
    }
}
