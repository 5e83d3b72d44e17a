/*
 * Holds one event test parameter. A value left null or empty at construction takes the default
 * instead.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * A parameter of an event test: its id, the name shown for it, its default and its value.
 */
public class EventTestParameter implements java.io.Serializable
{
  private String m_id;
  private String m_displayName;
  private String m_defaultValue;
  private String m_value;

  public EventTestParameter(String id, String displayName, String defaultValue, String value)
  {
    m_id = id;
    m_displayName = displayName;
    m_defaultValue = defaultValue;
    // Example: value "" with default "5" stores "5"; a null default with an empty value stores
    // null.
    m_value = (value == null || value.length() == 0) ? defaultValue : value;
  }

  public String getID()
  {
    return m_id;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getDefaultValue()
  {
    return m_defaultValue;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    // Unlike the constructor, this stores the value as given, so null or empty is kept and not
    // replaced by the default.
    m_value = value;
  }
}
