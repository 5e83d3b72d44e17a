/*
 * Holds either an UNLIMITED marker or an integer with a scale, and hands the numeric side to a
 * VbzuIntKOrMDiffValue. The no-argument constructor gives UNLIMITED with a null inner value, the
 * one-int constructor uses scale 1, and the two-int constructor passes the scale on to be checked.
 * equals and toString test the flag first.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuIntKMOrUnlmDiffValue extends VbzuDiffValue
                                      implements Serializable
{

  static final long serialVersionUID = 5764790562604219006L;
  private boolean m_isUnlimited;
  private VbzuIntKOrMDiffValue m_ikom;


  public VbzuIntKMOrUnlmDiffValue()
  {
    m_isUnlimited = true;
    m_ikom = null;
  }

  public VbzuIntKMOrUnlmDiffValue(int i)
  {
    m_isUnlimited = false;
    m_ikom = new VbzuIntKOrMDiffValue(i);
  }

  public VbzuIntKMOrUnlmDiffValue(int i,int j)
    throws VbzuAssertionException
  {
    m_isUnlimited = false;
    m_ikom = new VbzuIntKOrMDiffValue(i,j);
  }

  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    } else
    if (obj instanceof VbzuIntKMOrUnlmDiffValue)
    {
      VbzuIntKMOrUnlmDiffValue value = (VbzuIntKMOrUnlmDiffValue)obj;
      // two UNLIMITED values carry no inner value to compare
      return m_isUnlimited == value.isUnlimited() && (m_isUnlimited || m_ikom.equals(value.getIKOM()));
    } else
    {
      return false;
    }
  }

  public VbzuIntKOrMDiffValue getIKOM()
  {
    return m_ikom;
  }

  /**
   * Reads the inner value without checking the flag, so callers must check isUnlimited first,
   * because m_ikom is null for UNLIMITED; intValue below has the same precondition.
   */
  public int getScale()
  {
    return m_ikom.getScale();
  }

  public int intValue()
  {
    return m_ikom.intValue();
  }

  public boolean isUnlimited()
  {
    return m_isUnlimited;
  }

  public String toString()
  {
    String s;
    if (m_isUnlimited)
      s = "UNLIMITED";
    else
      s = m_ikom.toString();
    return s;
  }
}
