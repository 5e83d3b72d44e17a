// Stand-in for the globalization library's oracle.gss.util.JNLS: the default Oracle character set
// of an NLS language.
package oracle.gss.util;

public class JNLS {
  public static String getCharset(String nlsLanguage) {
    switch (nlsLanguage == null ? "" : nlsLanguage.toUpperCase()) {
      case "JAPANESE": return "JA16SJIS";
      case "KOREAN": return "KO16KSC5601";
      case "SIMPLIFIED CHINESE": return "ZHS16GBK";
      case "TRADITIONAL CHINESE": return "ZHT16BIG5";
      case "RUSSIAN": return "CL8ISO8859P5";
      case "POLISH": case "CZECH": case "HUNGARIAN": return "EE8ISO8859P2";
      case "GREEK": return "EL8ISO8859P7";
      case "TURKISH": return "WE8ISO8859P9";
      case "ARABIC": return "AR8ISO8859P6";
      case "HEBREW": return "IW8ISO8859P8";
      case "THAI": return "TH8TISASCII";
      default: return "WE8ISO8859P1";
    }
  }
}
