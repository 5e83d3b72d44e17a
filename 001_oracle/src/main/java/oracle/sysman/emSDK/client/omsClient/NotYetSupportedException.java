package oracle.sysman.emSDK.client.omsClient;

/**
 * The request is not supported by this client.
 */
public class NotYetSupportedException extends OmsClientException
{
  public NotYetSupportedException()
  {
    super();
  }

  public NotYetSupportedException(String reason)
  {
    super(reason);
  }
}
