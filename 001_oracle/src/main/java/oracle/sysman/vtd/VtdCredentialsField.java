/*
 * Holds the label, value, option flags and text field for one credentials entry. The constructor
 * decodes the option bitmask into booleans once, and the setters can later change each flag
 * independently. The uppercase flag is set only through setUppercase, not from the options.
 */
package oracle.sysman.vtd;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Describe credentials field
 */
public class VtdCredentialsField {
  private String    m_label;
  private String    m_value;
  private boolean   m_ispassword;
  private boolean   m_isservice;
  private boolean   m_isrequired;
  private boolean   m_isprimaryfocus;
  private boolean   m_isuppercase;
  private boolean   m_isCustom;
  /**
   * The raw bitmask is kept only for isOptionSet during construction.
   */
  private int       m_options;

  /**
   * This stays null until setField is called, so callers such as initializeCredentials need it set
   * before casting and filling it.
   */
  private LWTextField  m_field;
  private LWComponent  m_customComponent;

  /**
   * For example, options 9 set required and service name, and options 5 set required and primary
   * focus. Unknown bits are ignored.
   */
  public VtdCredentialsField(String label, int options)
  {
    m_ispassword = false;
    m_isservice = false;
    m_isrequired = false;
    m_isprimaryfocus = false;
    m_isuppercase = false;
    m_isCustom = false;
    m_options = 0;
    m_customComponent = null;

    m_label = label;
    m_options = options;

    // option bits: 1 required, 2 password, 8 service name, 4 primary focus, 32 custom
    if (isOptionSet(1) == true) m_isrequired = true; 
    if (isOptionSet(2) == true) m_ispassword = true; 
    if (isOptionSet(8) == true) m_isservice = true; 
    if (isOptionSet(4) == true) m_isprimaryfocus = true; 
    if (isOptionSet(32) == true) m_isCustom = true; 
  }

  public LWComponent getCustomComponent()
  {
    return m_customComponent;
  }

  public LWTextField getField()
  {
    return m_field;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String getValue()
  {
    return m_value;
  }
  
  public boolean isCustom()
  {
    return m_isCustom;
  }

  private boolean isOptionSet(int option)
  {
    // This is true when any bit of the argument is set in the options. For example, 9 & 8 = 8
    // gives true, and 5 & 2 = 0 gives false.
    if ((option & m_options) == 0)
      return false;
    return true;
  }

  public boolean isPassword()
  {
    return m_ispassword;
  }

  public boolean isPrimaryFocus()
  {
    return m_isprimaryfocus;
  }

  public boolean isRequired()
  {
    return m_isrequired;
  }

  public boolean isService()
  {
    return m_isservice;
  }

  public boolean isUppercase()
  {
    return m_isuppercase;
  }

  public void setCustomComponent(LWComponent customComponent)
  {
    m_customComponent = customComponent;
  }

  public void setField(LWTextField field)
  {
    m_field = field;
  }

  public void setPassword(boolean ispassword)
  {
    m_ispassword = ispassword;
  }

  public void setPrimaryFocus(boolean isprimaryfocus)
  {
    m_isprimaryfocus = isprimaryfocus;
  }

  public void setRequired(boolean isrequired)
  {
    m_isrequired = isrequired;
  }

  public void setService(boolean isservice)
  {
    m_isservice = isservice;
  }

  public void setUppercase(boolean isuppercase)
  {
    m_isuppercase = isuppercase;
  }

  public void setValue(String value)
  {
    m_value = value;
  }
}
