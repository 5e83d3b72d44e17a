package oracle.sysman.emSDK.client.omsClient;

/**
 * The user has no preferred credentials for the target.
 */
public class PreferredCredentialsNotSetException extends OmsClientException
{
  /**
   * Carries no message, so getMessage returns null.
   */
  public PreferredCredentialsNotSetException()
  {
    super();
  }

  public PreferredCredentialsNotSetException(String reason)
  {
    super(reason);
  }
}
