package oracle.sysman.emSDK.client.consoleIntegration;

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
}
