package oracle.sysman.emSDK.client.omsClient;

/**
 * The client registry could not be read.
 */
public class RegistryInitException extends InitException
{
  /**
   * Carries no message, so getMessage returns null.
   */
  public RegistryInitException()
  {
    super();
  }

  public RegistryInitException(String reason)
  {
    super(reason);
  }
}
