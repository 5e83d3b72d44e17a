package oracle.sysman.emSDK.client.omsClient;

/**
 * The management server failed the request.
 */
public class InternalException extends OmsClientException
{
  public InternalException()
  {
    super();
  }

  /**
   * The reason is the server exception's reason or message, as JobAndEventBase.internal builds it.
   */
  public InternalException(String reason)
  {
    super(reason);
  }
}
