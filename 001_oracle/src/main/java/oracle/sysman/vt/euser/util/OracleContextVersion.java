package oracle.sysman.vt.euser.util;

/**
 * The version of an Oracle context in the directory, as its version attribute gives it
 * (e.g. "81000", "90000").
 */
public class OracleContextVersion
{
  private static final int VERSION_9I = 90000;

  private int m_version;

  public OracleContextVersion(String version)
  {
    // Reads only the leading digits: "90100a" gives 90100. Null, or text that starts with a
    // non-digit, gives 0, which counts as before 9i.
    int v = 0;
    if (version != null)
      for (int i = 0; i < version.length() && Character.isDigit(version.charAt(i)); i++)
        v = v * 10 + (version.charAt(i) - '0');
    m_version = v;
  }

  /** Whether the context is of release 9i or later. */
  public boolean version9i()
  {
    return m_version >= VERSION_9I;
  }
}
