package oracle.sysman.emSDK.client.appContainer.contextLibrary;

/**
 * A launch property has a value that cannot be parsed.
 */
public class MalformedPropertyException extends Exception
{
  public MalformedPropertyException()
  {
    super();
  }

  /**
   * OEMContext puts the property, with its bad value where known, in the reason.
   */
  public MalformedPropertyException(String reason)
  {
    super(reason);
  }
}
