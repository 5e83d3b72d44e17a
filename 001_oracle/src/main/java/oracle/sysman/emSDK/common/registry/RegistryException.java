package oracle.sysman.emSDK.common.registry;

/**
 * A registry cannot be read or written.
 */
public class RegistryException extends org.omg.CORBA.UserException
{
  public String reason;

  public RegistryException()
  {
    super();
  }

  public RegistryException(String message)
  {
    super(message);
    // reason mirrors the message; the no-argument constructor leaves it null.
    reason = message;
  }
}
