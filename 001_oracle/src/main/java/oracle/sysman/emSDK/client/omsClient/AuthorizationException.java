package oracle.sysman.emSDK.client.omsClient;

/**
 * The user lacks the privilege the request needs.
 */
public class AuthorizationException extends OmsClientException
{
  public AuthorizationException()
  {
    super();
  }

  public AuthorizationException(String reason)
  {
    super(reason);
  }
}
