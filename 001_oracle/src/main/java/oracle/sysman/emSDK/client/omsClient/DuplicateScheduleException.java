package oracle.sysman.emSDK.client.omsClient;

/**
 * A schedule of that name exists already.
 */
public class DuplicateScheduleException extends OmsClientException
{
  public DuplicateScheduleException()
  {
    super();
  }

  /**
   * The reason goes to OmsClientException unchanged.
   */
  public DuplicateScheduleException(String reason)
  {
    super(reason);
  }
}
