/*
 * Holds either a NULL marker or an integer with a scale, kept in a VbzuIntKOrMDiffValue, so a diff
 * value can tell an absent setting from a numeric one. The no-argument constructor builds the NULL
 * form with no inner value, and the others build the inner value. equals and toString test the
 * flag before they touch the inner value.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuIntKMOrNullDiffValue extends VbzuDiffValue
                                      implements Serializable
{

  static final long serialVersionUID = 7966043343886585125L;
  /**
   * When true, m_ikom is null, so getIKOM returns null for a NULL value.
   */
  private boolean m_isNull;
  private VbzuIntKOrMDiffValue m_ikom;


  VbzuIntKMOrNullDiffValue()
  {
    m_isNull = true;
    m_ikom = null;
  }

  VbzuIntKMOrNullDiffValue(int i)
  {
    m_isNull = false;
    m_ikom = new VbzuIntKOrMDiffValue(i);
  }

  VbzuIntKMOrNullDiffValue(int i,int j)
    throws VbzuAssertionException
  {
    m_isNull = false;
    m_ikom = new VbzuIntKOrMDiffValue(i,j);
  }

  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    } else
    if (obj instanceof VbzuIntKMOrNullDiffValue)
    {
      VbzuIntKMOrNullDiffValue value = (VbzuIntKMOrNullDiffValue)obj;
      // two NULL values carry no inner value to compare
      return m_isNull == value.isNull() && (m_isNull || m_ikom.equals(value.getIKOM()));
    } else
    {
      return false;
    }
  }

  protected VbzuIntKOrMDiffValue getIKOM()
  {
    return m_ikom;
  }

  public boolean isNull()
  {
    return m_isNull;
  }

  public String toString()
  {
    String s;
    if (m_isNull)
      s = "NULL";
    else
      s = m_ikom.toString();
    return s;
  }


}
