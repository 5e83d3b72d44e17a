package oracle.sysman.emSDK.client.omsClient;

/**
 * The target's node has no agent to answer.
 */
public class TargetHasNoAgentException extends OmsClientException
{
  public TargetHasNoAgentException()
  {
    super();
  }

  /**
   * pingAgent puts the node's name in the message, not the server's reason.
   */
  public TargetHasNoAgentException(String reason)
  {
    super(reason);
  }
}
