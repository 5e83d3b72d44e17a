package oracle.sysman.emSDK.client.appContainer;

/**
 * A launch property could not be used.
 */
public class LaunchPropertyException extends Exception
{
  public LaunchPropertyException()
  {
    super();
  }

  /**
   * OEMContext passes the name of the missing property as the reason.
   */
  public LaunchPropertyException(String reason)
  {
    super(reason);
  }
}
