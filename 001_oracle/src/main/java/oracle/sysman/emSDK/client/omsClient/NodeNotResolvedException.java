package oracle.sysman.emSDK.client.omsClient;

/**
 * The node's name does not resolve to a host.
 */
public class NodeNotResolvedException extends OmsClientException
{
  public NodeNotResolvedException()
  {
    super();
  }

  public NodeNotResolvedException(String reason)
  {
    super(reason);
  }
}
