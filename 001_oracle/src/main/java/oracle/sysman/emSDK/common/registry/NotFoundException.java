package oracle.sysman.emSDK.common.registry;

/**
 * A registry key has no value.
 */
public class NotFoundException extends Exception
{
  public NotFoundException()
  {
    super();
  }

  public NotFoundException(String message)
  {
    super(message);
  }
}
