package oracle.sysman.emSDK.client.omsClient;

/**
 * The target named does not exist on the management server.
 */
public class TargetNotExistException extends OmsClientException
{
  public TargetNotExistException()
  {
    super();
  }

  /**
   * removeTargets raises it on a type error, updateManualTargets on a missing target.
   */
  public TargetNotExistException(String reason)
  {
    super(reason);
  }
}
