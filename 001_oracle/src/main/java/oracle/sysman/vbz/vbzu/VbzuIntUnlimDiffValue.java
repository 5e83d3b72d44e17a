/*
 * Holds either UNLIMITED or a plain integer, and keeps a non-null inner VbzuIntegerDiffValue in
 * both states, so equals can always compare it. setInteger replaces the inner value and clears the
 * flag, while setUnlimited only sets the flag and keeps the old integer.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuIntUnlimDiffValue extends VbzuDiffValue
                                   implements Serializable
{
  static final long serialVersionUID = -5738394801941814030L;
  protected boolean m_isUnlimited;
  private VbzuIntegerDiffValue m_iVal;


  public VbzuIntUnlimDiffValue()
  {
    m_isUnlimited = true;
    // In the UNLIMITED form the inner value starts at 0.
    m_iVal = new VbzuIntegerDiffValue(0);
  }

  public VbzuIntUnlimDiffValue(int i)
  {
    m_isUnlimited = false;
    m_iVal = new VbzuIntegerDiffValue(i);
  }

  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    } else
    if (obj instanceof VbzuIntUnlimDiffValue)
    {
      VbzuIntUnlimDiffValue value = (VbzuIntUnlimDiffValue)obj;
      // Unlike the K/M wrappers, this compares the inner integer even for UNLIMITED values. For
      // example, an object built unlimited (inner 0) differs from one set to 7 and then to
      // setUnlimited.
      return m_isUnlimited == value.isUnlimited() && m_iVal.equals(value.getInteger());
    } else
    {
      return false;
    }
  }

  public VbzuIntegerDiffValue getInteger()
  {
    return m_iVal;
  }

  public boolean isUnlimited()
  {
    return m_isUnlimited;
  }

  public void setInteger(int i)
  {
    m_isUnlimited = false;
    m_iVal = new VbzuIntegerDiffValue(i);
  }

  public void setUnlimited()
  {
    m_isUnlimited = true;
  }

  public String toString()
  {
    if (m_isUnlimited)
      return "UNLIMITED";
    else
      return getInteger().toString();
  }


}
