package oracle.sysman.emSDK.client.omsClient;

/**
 * The node has an agent: its targets cannot be configured by hand.
 */
public class NotManuallyConfiguredException extends OmsClientException
{
  public NotManuallyConfiguredException()
  {
    super();
  }

  public NotManuallyConfiguredException(String reason)
  {
    super(reason);
  }
}
