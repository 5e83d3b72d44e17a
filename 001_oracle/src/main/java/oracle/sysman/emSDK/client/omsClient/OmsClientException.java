package oracle.sysman.emSDK.client.omsClient;

/**
 * A request of the client API failed; the message tells why.
 */
public class OmsClientException extends Exception
{
  /**
   * Carries no message, so getMessage returns null.
   */
  public OmsClientException()
  {
    super();
  }

  public OmsClientException(String reason)
  {
    super(reason);
  }
}
