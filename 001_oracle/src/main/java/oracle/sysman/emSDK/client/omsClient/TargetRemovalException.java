package oracle.sysman.emSDK.client.omsClient;

/**
 * The management server could not remove a target; the message gives its reasons.
 */
public class TargetRemovalException extends OmsClientException
{
  public TargetRemovalException()
  {
    super();
  }

  public TargetRemovalException(String reason)
  {
    super(reason);
  }
}
