package oracle.sysman.emSDK.client.omsClient;

/**
 * The node named does not exist on the management server.
 */
public class NodeNotExistException extends OmsClientException
{
  public NodeNotExistException()
  {
    super();
  }

  public NodeNotExistException(String reason)
  {
    super(reason);
  }
}
