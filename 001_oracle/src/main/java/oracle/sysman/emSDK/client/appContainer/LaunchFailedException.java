package oracle.sysman.emSDK.client.appContainer;

/**
 * The launch context class could not be instantiated.
 */
public class LaunchFailedException extends LaunchPropertyException
{
  /**
   * Caught wherever a LaunchPropertyException is, being its subclass.
   */
  public LaunchFailedException(String reason)
  {
    super(reason);
  }
}
