package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * An event test parameter with the data type its value is checked against (the type's
 * display name) and whether a value is required.
 */
public class EventTestParameterValidate extends EventTestParameter
{
  private String m_dataType;
  private boolean m_required;

  public EventTestParameterValidate(String id, String displayName, String defaultValue,
                                    String value, String dataType)
  {
    // Without a required flag the parameter is required.
    this(id, displayName, defaultValue, value, dataType, true);
  }

  public EventTestParameterValidate(String id, String displayName, String defaultValue,
                                    String value, String dataType, boolean required)
  {
    super(id, displayName, defaultValue, value);
    m_dataType = dataType;
    m_required = required;
  }

  /** required is 1 for a required parameter. */
  public EventTestParameterValidate(String id, String displayName, String defaultValue,
                                    String value, String dataType, int required)
  {
    // Any value but 1, including 0 or 2, makes the parameter optional.
    this(id, displayName, defaultValue, value, dataType, required == 1);
  }

  public String getDataType()
  {
    return m_dataType;
  }

  public boolean isRequired()
  {
    return m_required;
  }

  /**
   * How the value cell takes input: 3 a check box for a boolean type (the event tests' name of
   * it, VtceTests 3015), 1 a text field otherwise.
   */
  public int getInputType()
  {
    String bool = MessageBundle.getMessageBundle("VtceTests").getMessage("3015", false);
    // Either the bundle's name for the boolean type or "Boolean" in any case; a null data type
    // matches neither, since equals and equalsIgnoreCase return false for null.
    return (bool.equals(m_dataType) || "Boolean".equalsIgnoreCase(m_dataType)) ? 3 : 1;
  }

  /** The values to choose from; none, as the parameter is typed in. */
  public String[] getChoiceItems()
  {
    return null;
  }
}
