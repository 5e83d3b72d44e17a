package oracle.sysman.vt.euser.util;

import oracle.sysman.vxx.VxxGenerate;

/**
 * A random password for a new directory user: a letter followed by letters and digits.
 */
public class AdminRandomPass
{
  private static final int LENGTH = 8;

  /**
   * Generated once per instance; getPass always returns the same value.
   */
  private String m_pass = VxxGenerate.nextString(LENGTH);

  public String getPass()
  {
    return m_pass;
  }
}
