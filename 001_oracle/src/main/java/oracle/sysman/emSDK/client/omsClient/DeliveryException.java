package oracle.sysman.emSDK.client.omsClient;

/**
 * A test mail or page could not be delivered.
 */
public class DeliveryException extends OmsClientException
{
  public DeliveryException()
  {
    super();
  }

  /**
   * The reason goes to OmsClientException unchanged, null included.
   */
  public DeliveryException(String reason)
  {
    super(reason);
  }
}
