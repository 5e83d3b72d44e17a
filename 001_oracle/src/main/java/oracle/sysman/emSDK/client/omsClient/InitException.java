package oracle.sysman.emSDK.client.omsClient;

/**
 * The client, or the manager asked for, could not be initialised (no login, no service).
 */
public class InitException extends OmsClientException
{
  /**
   * InvalidLoginCredentialsException narrows this; catch it first to tell refused logins apart.
   */
  public InitException()
  {
    super();
  }

  public InitException(String reason)
  {
    super(reason);
  }
}
