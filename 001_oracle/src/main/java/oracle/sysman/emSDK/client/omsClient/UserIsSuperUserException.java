package oracle.sysman.emSDK.client.omsClient;

/**
 * The user is a super user, whose access to targets cannot be changed.
 */
public class UserIsSuperUserException extends OmsClientException
{
  public UserIsSuperUserException()
  {
    super();
  }

  /**
   * The reason is passed to OmsClientException unchanged.
   */
  public UserIsSuperUserException(String reason)
  {
    super(reason);
  }
}
