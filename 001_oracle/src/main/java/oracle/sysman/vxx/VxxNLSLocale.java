/*
 * Maps a Java Locale to an NLS name of the form LANGUAGE_TERRITORY, using three fixed tables. A
 * locale with no country takes its language's default territory, and a language_country entry wins
 * over the plain language entry. A missing language or territory gives null. One shared instance,
 * made on the first getInstance call, holds the tables, and the two convenience methods fall back
 * to the default locale and then to AMERICAN_AMERICA.
 */
package oracle.sysman.vxx;

import java.util.Hashtable;
import java.util.Locale;

/** The database's NLS names (LANGUAGE_TERRITORY) of the Java locales the product is translated for. */
public final class VxxNLSLocale {
    private static final String[][] LANGUAGES = { { "en_US", "AMERICAN" }, { "en", "ENGLISH" },
            { "de", "GERMAN" }, { "fr", "FRENCH" }, { "es", "SPANISH" }, { "it", "ITALIAN" }, { "ja", "JAPANESE" },
            { "ko", "KOREAN" }, { "zh_CN", "SIMPLIFIED CHINESE" }, { "zh_TW", "TRADITIONAL CHINESE" },
            { "pt_BR", "BRAZILIAN PORTUGUESE" }, { "pt", "PORTUGUESE" } };
    private static final String[][] TERRITORIES = { { "US", "AMERICA" }, { "GB", "UNITED KINGDOM" },
            { "DE", "GERMANY" }, { "FR", "FRANCE" }, { "ES", "SPAIN" }, { "IT", "ITALY" }, { "JP", "JAPAN" },
            { "KR", "KOREA" }, { "CN", "CHINA" }, { "TW", "TAIWAN" }, { "BR", "BRAZIL" }, { "PT", "PORTUGAL" } };
    /**
     * Read in pairs, language then territory; the array must keep an even length or the
     * constructor reads past its end.
     */
    private static final String[] DEFAULT_TERRITORY = { "en", "US", "de", "DE", "fr", "FR", "es", "ES", "it", "IT",
            "ja", "JP", "ko", "KR", "zh", "CN", "pt", "BR" };
    private static VxxNLSLocale s_instance = null;
    private final Hashtable m_lang = new Hashtable();
    private final Hashtable m_terr = new Hashtable();
    private final Hashtable m_defTerr = new Hashtable();

    private VxxNLSLocale() {
        for (int i = 0; i < LANGUAGES.length; i++)
            m_lang.put(LANGUAGES[i][0], LANGUAGES[i][1]);
        for (int i = 0; i < TERRITORIES.length; i++)
            m_terr.put(TERRITORIES[i][0], TERRITORIES[i][1]);
        for (int i = 0; i < DEFAULT_TERRITORY.length; i += 2)
            m_defTerr.put(DEFAULT_TERRITORY[i], DEFAULT_TERRITORY[i + 1]);
    }

    public static synchronized VxxNLSLocale getInstance() {
        if (s_instance == null)
            s_instance = new VxxNLSLocale();
        return s_instance;
    }

    /** LANGUAGE_TERRITORY for the locale, or null when its language is not one of the product's. */
    public String getNLSLocale(Locale locale) {
        String lang = locale.getLanguage();
        // For Locale("de") the country becomes DE; for a language absent from this table, such as
        // ru, it becomes null.
        String country = locale.getCountry().length() > 0 ? locale.getCountry() : (String) m_defTerr.get(lang);
        String nlsLang = (String) m_lang.get(lang + "_" + country);
        // en_GB has no entry of its own, so it falls back to ENGLISH and ends as ENGLISH_UNITED
        // KINGDOM, while en_US gives AMERICAN_AMERICA.
        if (nlsLang == null)
            nlsLang = (String) m_lang.get(lang);
        String nlsTerr = country == null ? null : (String) m_terr.get(country);
        // A known language in an unlisted territory, such as en_CA, also gives null.
        if (nlsLang == null || nlsTerr == null)
            return null;
        return nlsLang + "_" + nlsTerr;
    }

    /** That of the default locale, or AMERICAN_AMERICA. */
    public String getNLSLocale() {
        String s = getNLSLocale(Locale.getDefault());
        return s == null ? "AMERICAN_AMERICA" : s;
    }

    /** LANGUAGE_TERRITORY.CHARSET, as NLS_LANG is written. */
    public String getNLSLocaleAndCharset(Locale locale, String charset) {
        String s = getNLSLocale(locale);
        // Locale.FRANCE with UTF8 gives FRENCH_FRANCE.UTF8.
        return (s == null ? getNLSLocale() : s) + "." + charset;
    }
}
