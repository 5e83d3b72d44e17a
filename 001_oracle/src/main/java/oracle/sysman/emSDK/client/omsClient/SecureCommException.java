package oracle.sysman.emSDK.client.omsClient;

/**
 * The secure exchange with the management server failed.
 */
public class SecureCommException extends OmsClientException
{
  /**
   * Carries no message, so getMessage returns null.
   */
  public SecureCommException()
  {
    super();
  }

  public SecureCommException(String reason)
  {
    super(reason);
  }
}
