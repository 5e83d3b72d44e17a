package oracle.sysman.emSDK.client.omsClient;

/**
 * The naming service of the management server could not be reached at its boot host and port.
 */
public class BootstrapException extends ServiceInitException
{
  public BootstrapException()
  {
    super();
  }

  /**
   * reason is the naming service's own message, as bindService passes it on.
   */
  public BootstrapException(String reason)
  {
    super(reason);
  }
}
