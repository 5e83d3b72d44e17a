// Stand-in for the globalization library's oracle.gss.util.NLSLocale: maps Java locales to Oracle
// NLS language names and Oracle character set names to Java charsets.
package oracle.gss.util;

import java.util.*;

public class NLSLocale {
  private static final NLSLocale INSTANCE = new NLSLocale();
  private static final Map<String, String> LANGUAGES = new HashMap<>();
  static final Map<String, String> CHARSETS = new LinkedHashMap<>();

  static {
    String[] l = {"en", "AMERICAN", "de", "GERMAN", "fr", "FRENCH", "es", "SPANISH", "it", "ITALIAN",
        "pt", "PORTUGUESE", "pt_BR", "BRAZILIAN PORTUGUESE", "nl", "DUTCH", "sv", "SWEDISH", "da", "DANISH",
        "fi", "FINNISH", "no", "NORWEGIAN", "ja", "JAPANESE", "ko", "KOREAN", "zh", "SIMPLIFIED CHINESE",
        "zh_TW", "TRADITIONAL CHINESE", "ru", "RUSSIAN", "pl", "POLISH", "cs", "CZECH", "hu", "HUNGARIAN",
        "el", "GREEK", "tr", "TURKISH", "ar", "ARABIC", "iw", "HEBREW", "he", "HEBREW", "th", "THAI"};
    for (int i = 0; i < l.length; i += 2) LANGUAGES.put(l[i], l[i + 1]);
    String[] c = {"US7ASCII", "US-ASCII", "WE8ISO8859P1", "ISO-8859-1", "EE8ISO8859P2", "ISO-8859-2",
        "CL8ISO8859P5", "ISO-8859-5", "AR8ISO8859P6", "ISO-8859-6", "EL8ISO8859P7", "ISO-8859-7",
        "IW8ISO8859P8", "ISO-8859-8", "WE8ISO8859P9", "ISO-8859-9", "WE8ISO8859P15", "ISO-8859-15",
        "WE8MSWIN1252", "windows-1252", "UTF8", "UTF-8", "AL32UTF8", "UTF-8", "JA16SJIS", "Shift_JIS",
        "JA16EUC", "EUC-JP", "KO16KSC5601", "EUC-KR", "ZHS16GBK", "GBK", "ZHT16BIG5", "Big5", "TH8TISASCII", "TIS-620"};
    for (int i = 0; i < c.length; i += 2) CHARSETS.put(c[i], c[i + 1]);
  }

  public static NLSLocale getInstance() { return INSTANCE; }

  /** The NLS language of a locale; AMERICAN for one not known. */
  public String getNLSLanguage(Locale locale) {
    String s = LANGUAGES.get(locale.getLanguage() + "_" + locale.getCountry());
    if (s == null) s = LANGUAGES.get(locale.getLanguage());
    return s == null ? "AMERICAN" : s;
  }

  /** The Java charset of an Oracle character set, or null. */
  public String getJavaCharset(String oracleCharset) {
    return oracleCharset == null ? null : CHARSETS.get(oracleCharset.toUpperCase());
  }

  public Enumeration enumJavaCharsets() { return Collections.enumeration(new LinkedHashSet<>(CHARSETS.values())); }
}
