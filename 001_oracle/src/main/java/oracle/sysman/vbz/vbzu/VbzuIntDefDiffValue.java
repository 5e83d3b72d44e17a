package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * This class encapsulates a 'DEFAULT SetDiffValue' object, ie. one that specifies
 * a DEFAULT value as well as an Integer value.
 * 
 * @see  VbzuDiffValue
 * @see  VbzuIntegerDiffValue
 */
public class VbzuIntDefDiffValue extends VbzuDiffValue implements Serializable
{
  /**
   * Fixed to keep serialized values compatible; change it only on purpose.
   */
  static final long serialVersionUID = -7073757064973795521L;

  //
  // M E M B E R S
  //

  protected boolean m_isDefault=true;   // is the value the default value

  /**
   * Never null after construction; equals and getInteger rely on that.
   */
  private VbzuIntegerDiffValue m_iVal = null;    // integer value



  //
  // C O N S T R U C T O R S
  //

  // 1 not null constructor only
  public VbzuIntDefDiffValue(int value)
  {

    m_isDefault = false;
    m_iVal = new VbzuIntegerDiffValue(value);
  }

  // 2 magic property constructor
  public VbzuIntDefDiffValue()
  {

    // Without an argument the value starts as DEFAULT, with a placeholder integer of 0.
    m_isDefault = true;
    m_iVal = new VbzuIntegerDiffValue(0);  // default to 0
  }



  //
  // A C C E S S O R S
  //
  public VbzuIntegerDiffValue getInteger()
  {
    return m_iVal;
  }

  public boolean isDefault()
  {
    return m_isDefault;
  }

  //
  //   M U T A T O R S
  //
  public void setInteger(int value)
  {
    // Keep in sync with Unlimited version!!
    m_isDefault = false;
    m_iVal = new VbzuIntegerDiffValue(value);
  }

  // Marks the value as DEFAULT; the stored integer is left as it is.
  public void setDefault()
  {
    // Keep in sync with Unlimited version!!
    m_isDefault=true;              
  }

  //
  // B U S I N E S S   M E T H O D S
  //

  // equality is sameness of state
  public boolean equals(Object obj)
  {       if (obj == null)
  {
    return false;
  }

  // Only another VbzuIntDefDiffValue can be equal, and the integer is compared even when both
  // values are DEFAULT.
  if (obj instanceof VbzuIntDefDiffValue)
  {
    VbzuIntDefDiffValue me = (VbzuIntDefDiffValue)obj;

    return (m_isDefault == me.isDefault() &&
              m_iVal.equals(me.getInteger()));
  }
  else
  {
    return false;
  }
  }

  // -1 is shown as an empty string
  public String toString()
  {
    // DEFAULT takes precedence over the stored integer. A non-default value of -1 prints as an
    // empty string.
    if (m_isDefault)
    {
      return "DEFAULT";
    }
    else
      if (m_iVal.intValue() ==- 1)
        return "";
      else
      {
        return m_iVal.toString();
      }
  }

}
