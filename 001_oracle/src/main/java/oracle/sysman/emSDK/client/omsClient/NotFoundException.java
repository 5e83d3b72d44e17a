package oracle.sysman.emSDK.client.omsClient;

/**
 * The object asked for does not exist.
 */
public class NotFoundException extends OmsClientException
{
  public NotFoundException()
  {
    super();
  }

  public NotFoundException(String reason)
  {
    super(reason);
  }
}
