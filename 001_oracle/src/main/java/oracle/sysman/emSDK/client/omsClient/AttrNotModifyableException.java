package oracle.sysman.emSDK.client.omsClient;

/**
 * The attribute cannot be changed once the object exists.
 */
public class AttrNotModifyableException extends OmsClientException
{
  public AttrNotModifyableException()
  {
    super();
  }

  /**
   * BlackoutSchedule passes the schedule's name as reason.
   */
  public AttrNotModifyableException(String reason)
  {
    super(reason);
  }
}
