/*
 * Wraps a Boolean for comparison; TRUE and FALSE are shared instances, and either constructor can
 * build a new one.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuBoolDiffValue extends VbzuDiffValue implements Serializable
{
  public static final VbzuBoolDiffValue TRUE = 
    new VbzuBoolDiffValue(Boolean.TRUE);
    
  public static final VbzuBoolDiffValue FALSE = 
    new VbzuBoolDiffValue(Boolean.FALSE);

  /**
   * Both constructors replace this initial FALSE.
   */
  private Boolean m_value = Boolean.FALSE;

  public VbzuBoolDiffValue(Boolean value)
  {
    m_value = value;
  }

  public VbzuBoolDiffValue(boolean value)
  {
    m_value = new Boolean(value);
  }
  
  public boolean booleanValue()
  {
    return(m_value.booleanValue());
  }

  public boolean equals(Object other)
  {
    if (other instanceof VbzuBoolDiffValue)
    {
      VbzuBoolDiffValue otherbool = (VbzuBoolDiffValue)other;
      
      // Compares primitive values, so separately built instances holding the same value are equal.
      return(m_value.booleanValue() == otherbool.booleanValue());
    }
    
    return(false);
  }

  public String toString()
  {
    return(m_value.toString());
  }
  
  static final long serialVersionUID = -7486338787103962050L;
}
