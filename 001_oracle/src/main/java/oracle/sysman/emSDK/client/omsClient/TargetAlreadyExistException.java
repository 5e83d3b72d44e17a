package oracle.sysman.emSDK.client.omsClient;

/**
 * A target of that name and type exists already.
 */
public class TargetAlreadyExistException extends OmsClientException
{
  public TargetAlreadyExistException()
  {
    super();
  }

  /**
   * addManualTargets raises this when the server reports duplicate targets.
   */
  public TargetAlreadyExistException(String reason)
  {
    super(reason);
  }
}
