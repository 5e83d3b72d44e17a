package oracle.sysman.emSDK.client.omsClient;

/**
 * The management server could not store a change.
 */
public class UpdateFailException extends OmsClientException
{
  public UpdateFailException()
  {
    super();
  }

  /**
   * The reason is passed to OmsClientException unchanged.
   */
  public UpdateFailException(String reason)
  {
    super(reason);
  }
}
