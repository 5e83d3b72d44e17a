package oracle.sysman.emSDK.client.omsClient;

/**
 * The management server is of a version this client cannot use.
 */
public class OmsClientVersionMismatchException extends OmsClientException
{
  /**
   * Carries no message, so getMessage returns null.
   */
  public OmsClientVersionMismatchException()
  {
    super();
  }

  public OmsClientVersionMismatchException(String reason)
  {
    super(reason);
  }
}
