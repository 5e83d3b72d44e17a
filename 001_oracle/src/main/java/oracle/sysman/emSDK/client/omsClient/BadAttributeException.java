package oracle.sysman.emSDK.client.omsClient;

/**
 * An attribute of the object is not valid.
 */
public class BadAttributeException extends OmsClientException
{
  public BadAttributeException()
  {
    super();
  }

  /**
   * BlackoutSchedule passes the schedule's name as reason.
   */
  public BadAttributeException(String reason)
  {
    super(reason);
  }
}
