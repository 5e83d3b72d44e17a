package oracle.sysman.emSDK.common.registry;

/**
 * A registry key is not well formed.
 */
public class InvalidKeyException extends org.omg.CORBA.UserException
{
  public InvalidKeyException()
  {
    super();
  }

  /**
   * PropertiesFileRegistry passes the offending key, or "null key", as the message.
   */
  public InvalidKeyException(String message)
  {
    super(message);
  }
}
