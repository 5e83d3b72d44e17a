package oracle.sysman.emSDK.client.omsClient;

/**
 * The management server could not carry out the operation on the target.
 */
public class OperationFailedException extends OmsClientException
{
  /**
   * Carries no message, so getMessage returns null.
   */
  public OperationFailedException()
  {
    super();
  }

  public OperationFailedException(String reason)
  {
    super(reason);
  }
}
