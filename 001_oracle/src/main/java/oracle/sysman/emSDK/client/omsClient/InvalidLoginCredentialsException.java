package oracle.sysman.emSDK.client.omsClient;

/**
 * The user name or password was refused.
 */
public class InvalidLoginCredentialsException extends InitException
{
  /**
   * An InitException, so catching InitException also catches refused logins.
   */
  public InvalidLoginCredentialsException()
  {
    super();
  }

  public InvalidLoginCredentialsException(String reason)
  {
    super(reason);
  }
}
