/*
 * Represents when something fires relative to an event (before, after or instead of) as an int
 * code in a shared constant. equals compares the codes, and toString maps a code to its label.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuBfrOrAftrDiffValue extends VbzuDiffValue implements Serializable
{
  public static final int VBZU_BEFORE = 1;
  public static final int VBZU_AFTER = 2;
  public static final int VBZU_INSTEAD_OF = 3;
  
  public static final VbzuBfrOrAftrDiffValue BEFORE =
    new VbzuBfrOrAftrDiffValue(VBZU_BEFORE);
    
  public static final VbzuBfrOrAftrDiffValue AFTER =
    new VbzuBfrOrAftrDiffValue(VBZU_AFTER);
    
  public static final VbzuBfrOrAftrDiffValue INSTEAD_OF =
    new VbzuBfrOrAftrDiffValue(VBZU_INSTEAD_OF);    

  private int m_when;

  /**
   * The private constructor leaves the three constants as the only instances this class makes.
   */
  private VbzuBfrOrAftrDiffValue(int when)
  {
    m_when = when;
  }

  public boolean equals(Object other)
  {
    if (other instanceof VbzuBfrOrAftrDiffValue)
    {
      VbzuBfrOrAftrDiffValue otherWhen = (VbzuBfrOrAftrDiffValue)other;
      
      return(m_when == otherWhen.getWhen());
    }
    
    return(false);
  }

  public int getWhen()
  {
    return(m_when);
  }

  public String toString()
  {
    if (m_when == VBZU_BEFORE)
    {
      return("BEFORE");
    }
    
    if (m_when == VBZU_AFTER)
    {
      return("AFTER");
    }

    // Any code other than 1 or 2 falls through to here, so it prints as INSTEAD_OF.
    return("INSTEAD_OF");
  }
  
  static final long serialVersionUID = 8177261130538675053L;
}
