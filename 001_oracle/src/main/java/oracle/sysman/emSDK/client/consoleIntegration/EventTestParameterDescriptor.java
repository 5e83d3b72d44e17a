package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * An event test whose parameters the console edits.
 */
public interface EventTestParameterDescriptor
{
  public EventTestParameterValidate[] getParameterList();

  public void setParameterList(EventTestParameterValidate[] params);
}
