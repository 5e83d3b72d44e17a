package oracle.sysman.emSDK.common.registry;

/**
 * A registry key has no value.
 */
public class NotFoundException extends org.omg.CORBA.UserException
{
  public NotFoundException()
  {
    super();
  }

  /**
   * PropertiesFileRegistry passes the key that had no value as the message.
   */
  public NotFoundException(String message)
  {
    super(message);
  }
}
