package oracle.sysman.vt.euser.util;

/**
 * Splits directory strings (distinguished names, ACL strings) around a delimiter.
 */
public class AdminStringUtil
{
  /** Characters with a meaning of their own in a distinguished name. */
  private static final String ILLEGAL_NAME_CHARS = ",=+<>#;\"\\";

  /** True when name is not null and holds none of the characters special in a DN. */
  public static boolean isLegalNameStr(String name)
  {
    // Null is never a legal name. Any one of the DN special characters makes the name illegal.
    if (name == null)
      return false;
    for (int i = 0; i < name.length(); i++)
      if (ILLEGAL_NAME_CHARS.indexOf(name.charAt(i)) >= 0)
        return false;
    return true;
  }

  /** The text before the first delim in str, or null when str holds no delim. */
  public String getLHS(String str, String delim)
  {
    return getLHS(str, delim, true);
  }

  public String getLHS(String str, String delim, boolean caseSensitive)
  {
    int i = find(str, delim, caseSensitive);
    // getLHS("cn=a,o=b", ",") gives "cn=a"; a string that holds no delim gives null, not the whole
    // string.
    return i < 0 ? null : str.substring(0, i);
  }

  /** The text after the first delim in str, or null when str holds no delim. */
  public String getRHS(String str, String delim)
  {
    return getRHS(str, delim, true);
  }

  public String getRHS(String str, String delim, boolean caseSensitive)
  {
    int i = find(str, delim, caseSensitive);
    // Skips the whole delim, so delimiters of several characters work: getRHS("cn=a,o=b", ",")
    // gives "o=b".
    return i < 0 ? null : str.substring(i + delim.length());
  }

  /**
   * The value of attribute attr in str, whose parts are split by delim (e.g. the "cn" of a DN
   * split by ","); null when no part names attr.
   */
  public String getAttr(String str, String delim, String attr)
  {
    if (str == null || delim == null || attr == null)
      return null;
    String rest = str;
    while (rest != null)
    {
      String part = getLHS(rest, delim);
      String next = getRHS(rest, delim);
      // The last part has no delim after it, so the whole rest is that part; next is null and the
      // loop ends.
      if (part == null)
        part = rest;
      String name = getLHS(part, "=");
      // Names compare ignoring case and surrounding spaces: getAttr("cn=Joe, O=x", ",", "o") gives
      // "x".
      if (name != null && name.trim().equalsIgnoreCase(attr))
        return getRHS(part, "=").trim();
      rest = next;
    }
    return null;
  }

  private static int find(String str, String delim, boolean caseSensitive)
  {
    if (str == null || delim == null)
      return -1;
    if (caseSensitive)
      return str.indexOf(delim);
    // Both sides are lowercased, so the index is taken in the lowercased copy of str.
    return str.toLowerCase().indexOf(delim.toLowerCase());
  }
}
