package oracle.sysman.emSDK.client.omsClient;

/**
 * A service of the management server could not be reached.
 */
public class ServiceInitException extends InitException
{
  public ServiceInitException()
  {
    super();
  }

  /**
   * TargetManager's state-manager lookup rethrows this unchecked, keeping only its message.
   */
  public ServiceInitException(String reason)
  {
    super(reason);
  }
}
