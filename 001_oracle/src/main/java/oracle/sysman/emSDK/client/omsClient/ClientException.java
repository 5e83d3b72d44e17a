package oracle.sysman.emSDK.client.omsClient;

/**
 * Logging on to the management server failed.
 */
public class ClientException extends OmsClientException
{
  public ClientException()
  {
    super();
  }

  /**
   * reason is a message-bundle text or the underlying exception's message.
   */
  public ClientException(String reason)
  {
    super(reason);
  }
}
