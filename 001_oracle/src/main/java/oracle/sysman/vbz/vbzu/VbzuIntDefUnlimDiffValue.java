package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * This class encapsulates an 'Integer DiffValue with Unlimited', ie. a one that specifies
 * an Unlimited value as well as an Integer value.
 * 
 * @see  VbzuDiffValue
 */
public class VbzuIntDefUnlimDiffValue extends VbzuDiffValue implements Serializable
{
  /**
   * Fixed to keep serialized values compatible; change it only on purpose.
   */
  static final long serialVersionUID = -1689224272618417718L;

  //
  // M E M B E R S
  //

  protected boolean m_isDefault=true;   // is the value default
  /**
   * At most one of m_isDefault and m_isUnlimited is true; every mutator sets both flags together.
   */
  protected boolean m_isUnlimited=false;   // is the value unlimited

  /**
   * Never null after construction; equals and toString rely on that.
   */
  private VbzuIntegerDiffValue m_iVal = null;    // integer value



  //
  // C O N S T R U C T O R S
  //

  // 1 not null constructor only
  public VbzuIntDefUnlimDiffValue(int value)
  {
    m_isDefault = false;
    m_isUnlimited = false;
    m_iVal = new VbzuIntegerDiffValue(value);
  }

  // 2 magic property constructor
  public VbzuIntDefUnlimDiffValue()
  {
    // Starts as DEFAULT, not unlimited, with a placeholder integer of 0.
    m_isDefault = true;
    m_isUnlimited = false;
    m_iVal = new VbzuIntegerDiffValue(0);  // default to 'not set'
  }




  //
  // A C C E S S O R S
  //
  protected VbzuIntegerDiffValue getInteger()
  {
    return m_iVal;
  }

  public boolean isDefault()
  {
    return m_isDefault;
  }

  public boolean isUnlimited()
  {
    return m_isUnlimited;
  }

  //
  //   M U T A T O R S
  //
  public void setInteger(int value)
  {
    m_isDefault = false;
    m_isUnlimited = false;
    m_iVal = new VbzuIntegerDiffValue(value);
  }

  // The unusual semantics: changes an unlimited property to a
  // default property; the stored integer is left as it is.
  public void setDefault()
  {
    m_isDefault=true;
    m_isUnlimited=false;
  }

  /**
   * Clears DEFAULT and keeps the old integer, so two unlimited values with different stored
   * integers are not equal.
   */
  public void setUnlimited()
  {
    m_isDefault=false;
    m_isUnlimited=true;
  }

  //
  // B U S I N E S S   M E T H O D S
  //

  // equality is sameness of state
  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    }

    if (obj instanceof VbzuIntDefUnlimDiffValue)
    {
      VbzuIntDefUnlimDiffValue me = (VbzuIntDefUnlimDiffValue)obj;

      // Both flags and the stored integer must match. A stale integer left behind by setDefault or
      // setUnlimited therefore still affects equality.
      return (m_isDefault == me.isDefault() &&
                m_isUnlimited == me.isUnlimited() &&
                m_iVal.equals(me.getInteger()));
    }
    else
    {
      return false;
    }
  }

  public String toString()
  {
    // DEFAULT is checked before UNLIMITED. Unlike VbzuIntDefDiffValue, -1 is printed as a number
    // here, not as an empty string.
    if (m_isDefault)
    {
      return "DEFAULT";
    }
    if (m_isUnlimited)
    {
      return "UNLIMITED";
    }
    else
    {
      return getInteger().toString();
    }
  }

}
