package de.tellero.carnet.app.account.login.profile;

/**
 * The choice lists of the user profile: the enrollment country (keyed by its two-letter code, the
 * form the backends take), the language and the salutation.
 */
public final class VWProfileChoiceLists {

    private VWProfileChoiceLists() {
    }

    public enum Country {
        ALBANIA("AL"), AUSTRIA("AT"), BELGIUM("BE"), BOSNIA("BA"), BULGARIA("BG"), CANARY_ISLAND("IC"),
        CROATIA("HR"), CYPRUS("CY"), CZECH_REPUBLIC("CZ"), DENMARK("DK"), ESTONIA("EE"), FINLAND("FI"),
        FRANCE("FR"), GERMANY("DE"), GREECE("GR"), HUNGARY("HU"), ICELAND("IS"), IRELAND("IE"), ITALY("IT"),
        LATVIA("LV"), LITHUANIA("LT"), LUXEMBOURG("LU"), MACEDONIA("MK"), MALTA("MT"), NETHERLANDS("NL"),
        NORWAY("NO"), POLAND("PL"), PORTUGAL("PT"), ROMANIA("RO"), SERBIA("RS"), SLOVAKIA("SK"),
        SLOVENIA("SI"), SPAIN("ES"), SWEDEN("SE"), SWITZERLAND("CH"), UKRAINE("UA"), UNITED_KINGDOM("GB"),
        ANDORRA("AD");

        public final String key;

        Country(String key) {
            this.key = key;
        }

        /** The country's name in the language of the app. */
        public String getText(android.content.Context context) {
            return new java.util.Locale("", key).getDisplayCountry(context.getResources().getConfiguration().getLocales().get(0));
        }
    }

    public enum Language {
        GERMAN("de"), ENGLISH("en"), SPANISH("es"), FRENCH("fr"), ITALIAN("it");

        private final String twoLetterCode;

        Language(String twoLetterCode) {
            this.twoLetterCode = twoLetterCode;
        }

        public String getTwoLetterCode() {
            return twoLetterCode;
        }
    }

    public enum Salutation {
        MR, MS
    }
}
